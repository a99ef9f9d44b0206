package utils;

import elvibex.filereader.office.pdf.word.R;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import app.listeners.DialogClickListener2;
import app.listeners.DismissCallback;
import app.listeners.PasswordSubmitListener;
import app.listeners.BooleanCallback;
import app.pdf.AppUtilsKt;

/**
 * Result of the password check on the remove-password sheet. The right password has the file
 * rewritten without it; a wrong one clears the field and asks again. Kind 1 comes from the
 * keyboard's Done on PasswordSubmitListener.
 */
public final class PasswordCallback implements BooleanCallback {
    public final int kind;
    public final Object owner;
    public final String password;

    public PasswordCallback(int kind, Object owner, String password) {
        this.kind = kind;
        this.owner = owner;
        this.password = password;
    }

    @Override
    public final void myCallBack(boolean valid) {
        PasswordSubmitListener listener = (PasswordSubmitListener) this.owner;
        DialogClickListener2 sheet = listener.owner;
        FileBaseActivity activity = (FileBaseActivity) sheet.view;
        DocumentItem document = (DocumentItem) sheet.data;
        if (valid) {
            AppUtilsKt.unlockPdfWithPassword(activity, document.docPath, this.password, activity, document,
                    listener.passwordField, listener.pathLabel, listener.dialog, listener.contentLayout,
                    listener.buttonLayout, new DismissCallback(this, listener.dialog, this.kind + 2));
        } else {
            listener.passwordField.setText("");
            listener.pathLabel.setText(R.string.dlog_password_retry);
        }
    }
}
