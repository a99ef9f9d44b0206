/*
 * Submits the password for a protected document from either the keyboard's Done action or a
 * button, and both run through onEditorAction. A trimmed, non-empty password goes to
 * processPdfPassword together with a file Uri built from the document's path. Its PasswordCallback
 * receives this listener and the password. An empty password only shows a warning toast.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import logging.LogFacade;
import logging.LogForest;
import app.pdf.AppUtilsKt;
import utils.PasswordCallback;

import dialogs.BottomDialog;

public final class PasswordSubmitListener implements TextView.OnEditorActionListener, View.OnClickListener {
    public final DialogClickListener2 owner;
    public final EditText passwordField;
    public final TextView pathLabel;
    public final BottomDialog dialog;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout buttonLayout;


    public PasswordSubmitListener(DialogClickListener2 owner, EditText passwordField, TextView pathLabel,
                                  BottomDialog dialog,
                                  ConstraintLayout contentLayout, ConstraintLayout buttonLayout ) {
        this.owner = owner;
        this.passwordField = passwordField;
        this.pathLabel = pathLabel;
        this.dialog = dialog;
        this.contentLayout = contentLayout;
        this.buttonLayout = buttonLayout;
    }

    @Override
    public final void onClick(View view) {
        // This fakes a Done action with no key event so the button takes the same path as the
        // keyboard. The returned flag is dropped.
        onEditorAction(passwordField, EditorInfo.IME_ACTION_DONE, null);
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // Trimming makes an entry of only spaces count as empty, e.g. "  " becomes "" and
                // shows the warning.
                final String password = passwordField.getText().toString().trim();
                if (!password.isEmpty()) {
                    FileBaseActivity activity = (FileBaseActivity) owner.view;
                    DocumentItem document = (DocumentItem) owner.data;
                    final Uri uri = Uri.fromFile(new File(document.docPath));
                    // Unboxing throws NullPointerException when rawSize is null. The catch turns
                    // that into a cancelled dialog before any password work starts.
                    document.rawSize.longValue();
                    AppUtilsKt.processPdfPassword(activity, uri, password, document.docPath,
                            new PasswordCallback(1, this, password));
                } else {
                    Toast.makeText(
                            owner.context,
                            owner.context.getString(R.string.passwordWarning),
                            Toast.LENGTH_SHORT).show();
                }
                AppUtilsKt.hideKeyboard(owner.context, passwordField);
                return true;
            } catch (final Throwable e) {
                // Only the exception's message is logged and no toast is shown. The dialog is
                // cancelled and false is returned.
                final Object[] args = new Object[]{e.getMessage()};
                LogFacade.instance.getClass();
                LogForest.log(args);
                dialog.cancel();
            }
        }

        return false;
    }
}
