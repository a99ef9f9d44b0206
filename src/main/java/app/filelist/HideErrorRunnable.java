/*
 * Hides the invalid-password message by setting its TextView to View.GONE (8). The password
 * dialog's click listeners post it with runOnUiThread so the view changes on the UI thread. Action
 * 0, used by the retry listener, and action 1, used by the submit listener, do the same thing.
 */
package app.filelist;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

public final class HideErrorRunnable implements Runnable {
    public final int action;
    public final TextView textView;

    public HideErrorRunnable(TextView textView, int i) {
        this.action = i;
        this.textView = textView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TextView invalidPassTextView = this.textView;
                int i = FileSelectionActivity.DEFAULT_MODE;
                u1_2.l(invalidPassTextView, "invalidPassTextView");
                invalidPassTextView.setVisibility(8);
                break;
            default:
                TextView invalidPassTextView2 = this.textView;
                int i2 = FileSelectionActivity.DEFAULT_MODE;
                u1_2.l(invalidPassTextView2, "invalidPassTextView");
                invalidPassTextView2.setVisibility(8);
                break;
        }
    }
}
