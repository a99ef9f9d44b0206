/*
 * Applies one progress step to a ProgressBinding when run. The label shows the progress string
 * with current/total, and the bar and the percent text show progress. Reaching exactly 100
 * advances the animator to its next child. Any Throwable is passed to ErrorReporter instead of
 * escaping run.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.R;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.config.ErrorReporter;

import com.google.android.gms.internal.measurement.u1_2;

import databinding.ProgressBinding;

public final class ProgressUpdater implements Runnable {
    public final int current;
    public final int progress;
    public final int total;

    public final ProgressBinding binding;
    public final Activity context;
    public final OptionPicker host;

    /**
     * The argument order is current, total, progress, which differs from the field order; swapping
     * total and progress would show the wrong counts.
     */
    public ProgressUpdater(
            int current,
            int total,
            int progress,
            OptionPicker host,
            Activity context,
            ProgressBinding binding
    ) {
        this.host = host;
        this.binding = binding;
        this.context = context;
        this.current = current;
        this.total = total;
        this.progress = progress;
    }

    @Override
    public final void run() {
        int current = this.current;
        int total = this.total;
        int progress = this.progress;
        u1_2.m(this.host, "this$0");
        ProgressBinding db = this.binding;
        u1_2.m(db, "$db");
        Context ctx = this.context;
        u1_2.m(ctx, "$ctx");
        try {
            TextView textView = (TextView) db.progressText;
            // With current 3, total 10 and progress 30, the label reads the progress string
            // followed by " (3/10)" and the percent text reads "30%".
            textView.setText(ctx.getString(R.string.progress) + " (" + current + '/' + total + ')');
            ((ProgressBar) db.progressBar).setProgress(progress);

            TextView textView2 = (TextView) db.percentText;
            textView2.setText(progress + "%");
            // Only the exact value 100 switches the view; a value such as 101 leaves the animator
            // unchanged.
            if (progress == 100) {
                ((ViewAnimator) db.animator).showNext();
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }
}
