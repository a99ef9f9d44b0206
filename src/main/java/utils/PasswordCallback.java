package utils;

import elvibex.filereader.office.pdf.word.R;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;
import app.listeners.BooleanCallback;
import app.listeners.DismissCallback;
import app.listeners.PasswordSubmitListener;
import app.pdf.AppUtilsKt;
import app.pdf.PdfFileHelper;

/**
 * Result of the password check on the remove-password sheet: the right password writes the PDF back
 * without it, a wrong one clears the field and asks again.
 */
public final class PasswordCallback implements BooleanCallback {
    public final int kind;
    public final PasswordSubmitListener listener;
    public final String password;

    public PasswordCallback(int kind, PasswordSubmitListener listener, String password) {
        this.kind = kind;
        this.listener = listener;
        this.password = password;
    }

    @Override
    public final void myCallBack(boolean valid) {
        FileBaseActivity activity = (FileBaseActivity) listener.owner.view;
        DocumentItem document = (DocumentItem) listener.owner.data;
        if (valid) {
            AppUtilsKt.unlockPdfWithPassword(activity, document.docPath, password, activity, document,
                    listener.passwordField, listener.pathLabel, listener.dialog, listener.contentLayout,
                    listener.buttonLayout, new DismissCallback(new PdfFileHelper(), listener.dialog, 2));
        } else {
            listener.passwordField.setText("");
            listener.pathLabel.setText(activity.getString(R.string.dlog_password_retry));
        }
    }
}
