/*
 * Closes a WelcomBackActivity when run. Mode 0 and every other mode take the same path, calling
 * finish() on the stored activity, so mode has no effect on the result.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.WelcomBackActivity;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {
    public final int mode;
    public final WelcomBackActivity activity;

    public FinishActivityRunnable(WelcomBackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
