/*
 * Runnable posted against PdfOpenWithActivity with two modes. Mode 0 cancels the activity's timer
 * and then handles the incoming intent. Any other mode clears the action of the activity's current
 * intent.
 */
package app.countdown;

import elvibex.filereader.office.pdf.word.PdfOpenWithActivity;

import com.google.android.gms.internal.measurement.u1_2;

public final class OpenPdfTask implements Runnable {
    public final int mode;

    public final PdfOpenWithActivity activity;

    public OpenPdfTask(PdfOpenWithActivity pdfOpenWithActivity, int mode) {
        this.mode = mode;
        this.activity = pdfOpenWithActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {

        int currentMode = this.mode;
        final PdfOpenWithActivity activity = this.activity;
        switch (currentMode) {
            case 0:
                int defaultIndex = PdfOpenWithActivity.$stable;
                u1_2.m(activity, "this$0");
                // The timer is cancelled before handleIntent runs, so the intent is handled with
                // the timer already stopped.
                activity.timer.cancel();
                activity.handleIntent();
                return;
            default:
                int indexValue = PdfOpenWithActivity.$stable;
                u1_2.m(activity, "this$0");
                // The same Intent object stays in place with a null action, so later getIntent()
                // reads see no action.
                activity.getIntent().setAction(null);
                return;
        }
    }
}
