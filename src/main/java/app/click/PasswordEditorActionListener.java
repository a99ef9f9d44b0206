/*
 * Reacts to the keyboard action on a password field inside a bottom dialog on the conversion
 * screen. On action 6 it reads the typed text. A non-empty password goes to launchPasswordCheck
 * together with the activity's share path, its document item, both layouts and a mode-0
 * PasswordDialogCallback, and the dialog is then cancelled. An empty password only shows a toast.
 * The keyboard is then hidden and the action is reported as handled. Any throwable in these steps
 * is logged, cancels the dialog and shows a failure toast.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logging.Logger;
import app.logging2.LoggerRegistry;
import app.pdf.AppUtilsKt;

import com.google.android.gms.internal.measurement.NullChecks;

import dialogs.BottomDialog;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final ConvertToPdfActivity activity;
    public final View anchorView;
    public final BottomDialog dialog;
    public final ConstraintLayout bottomLayout;
    public final EditText passwordField;
    public final ConstraintLayout topLayout;

    public PasswordEditorActionListener(EditText editText, ConvertToPdfActivity convertToPdfActivity,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, BottomDialog bottomDialog, View view) {
        this.passwordField = editText;
        this.activity = convertToPdfActivity;
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.dialog = bottomDialog;
        this.anchorView = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        EditText editText = this.passwordField;
        ConstraintLayout constraintLayout = this.topLayout;
        ConstraintLayout constraintLayout2 = this.bottomLayout;
        View view = this.anchorView;
        ConvertToPdfActivity convertToPdfActivity = this.activity;
        NullChecks.checkParameterNotNull(convertToPdfActivity, "this$0");
        BottomDialog bottomDialog = this.dialog;
        NullChecks.checkParameterNotNull(bottomDialog, "$bottomSheetDialog1");
        boolean z = false;
        // 6 is the IME "done" action
        if (i == 6) {
            try {
                String obj = editText.getText().toString();
                // i is reused as an emptiness flag: "" gives 1 and shows the toast, while "abc"
                // gives 0 and starts the check; text of only spaces counts as non-empty.
                if (obj.length() == 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i == 0) {
                    AppUtilsKt.launchPasswordCheck(convertToPdfActivity, convertToPdfActivity.sharePath, obj, convertToPdfActivity, convertToPdfActivity.pdfHelper, constraintLayout, constraintLayout2, new PasswordDialogCallback(convertToPdfActivity, view, bottomDialog, 0));
                    // The dialog is cancelled right after the check starts, while the callback
                    // schedules its own dismissal of the same dialog on success.
                    bottomDialog.cancel();
                } else {
                    Toast.makeText(convertToPdfActivity, "Password must not empty", 0).show();
                }
                AppUtilsKt.hideKeyboard(convertToPdfActivity, editText);
                // z becomes true only after the launch and keyboard hiding both finish; other
                // action codes and caught throwables return false.
                z = true;
            } catch (Throwable th) {
                Logger logger = LoggerRegistry.logger;
                String message = th.getMessage();
                Object[] args = new Object[]{message, th};
                logger.getClass();
                Logger.log(args);
                // The dialog is cancelled on failure as well, so no path through the done action
                // leaves it open except the empty-password toast.
                bottomDialog.cancel();
                Toast.makeText(convertToPdfActivity, "Could not check password", 0).show();
            }
        }
        return z;
    }
}
