/*
 * Submits the password typed into a bottom dialog when the keyboard's Done action fires. A
 * non-empty entry starts launchPasswordCheck on the owner's activity and document, passing both
 * layouts and a DismissCallback tied to the dialog. An empty entry only shows a warning toast.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import logging.LogFacade;
import logging.LogForest;
import app.pdf.AppUtilsKt;

import dialogs.BottomDialog;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final DialogClickListener2 owner;
    public final EditText passwordField;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout buttonLayout;
    public final BottomDialog dialog;

    public PasswordEditorActionListener(DialogClickListener2 owner, EditText passwordField,
                                        ConstraintLayout contentLayout, ConstraintLayout buttonLayout,
                                        BottomDialog dialog) {
        this.owner = owner;
        this.passwordField = passwordField;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Other editor actions return false so default handling runs. Done is consumed by
        // returning true once the password has been handled.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                final String password = passwordField.getText().toString();
                // The text is not trimmed, so a password made only of spaces counts as non-empty
                // here.
                if (!password.isEmpty()) {
                    // owner.view and owner.data must hold a FileBaseActivity and a DocumentItem. A
                    // wrong type throws ClassCastException and lands in the catch.
                    FileBaseActivity activity = (FileBaseActivity) owner.view;
                    DocumentItem document = (DocumentItem) owner.data;
                    AppUtilsKt.launchPasswordCheck(activity, document.docPath, password, activity, document, contentLayout, buttonLayout, new DismissCallback(this, dialog, 0));
                } else {
                    Toast.makeText(owner.context, owner.context.getString(R.string.passwordWarning), Toast.LENGTH_SHORT).show();
                }

                AppUtilsKt.hideKeyboard(owner.context, passwordField);
                return true;
            } catch (final Throwable e) {
                e.getMessage();
                final Object[] args = new Object[]{e};
                LogFacade.instance.getClass();
                LogForest.log(args);
                dialog.cancel();
                Toast.makeText(owner.context, "Could not check password", Toast.LENGTH_SHORT).show();
            }

        }
        return false;
    }

    }
