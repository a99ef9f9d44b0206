/*
 * Shows the invalid-password state on the UI thread after a password attempt fails: the
 * invalid-password label becomes visible and a short toast asks the user to retry.
 * PasswordCheckCallback posts it through runOnUiThread with kind 0.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

public final class InvalidPasswordRunnable implements Runnable {
    public final int kind;
    public final TextView invalidPassTextView;
    public final FileSelectionActivity activity;

    public InvalidPasswordRunnable(TextView textView, FileSelectionActivity fileSelectionActivity, int kind) {
        this.kind = kind;
        this.invalidPassTextView = textView;
        this.activity = fileSelectionActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        TextView textView = this.invalidPassTextView;
        FileSelectionActivity fileSelectionActivity = this.activity;
        // Every value of kind takes the same steps, so the case chosen does not change what the
        // user sees.
        switch (kind) {
            case 0:
                u1_2.m(fileSelectionActivity, "this$0");
                u1_2.l(textView, "invalidPassTextView");
                // Visibility 0 is View.VISIBLE, and toast length 0 is Toast.LENGTH_SHORT.
                textView.setVisibility(0);
                Toast.makeText(fileSelectionActivity, fileSelectionActivity.getString(R.string.dlog_password_retry), 0).show();
                break;
            default:
                u1_2.m(fileSelectionActivity, "this$0");
                u1_2.l(textView, "invalidPassTextView");
                textView.setVisibility(0);
                Toast.makeText(fileSelectionActivity, fileSelectionActivity.getString(R.string.dlog_password_retry), 0).show();
                break;
        }
    }
}
