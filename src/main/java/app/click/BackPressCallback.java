/*
 * Reacts to back presses. The one-argument constructor passes true to the superclass and sets mode
 * 0, so handleOnBackPressed calls closeScreen on the activity; the two-argument constructor passes
 * false, and only mode 0 does anything.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SubscriptionInternalActivity;

import androidx.activity.q;

public final class BackPressCallback extends q {
    public final int mode;
    public final Object target;

    public BackPressCallback(SubscriptionInternalActivity activity) {
        super(true);
        this.mode = 0;
        this.target = activity;
    }

    public BackPressCallback(int mode, Object target) {
        super(false);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void handleOnBackPressed() {
        if (mode == 0) {
            ((SubscriptionInternalActivity) target).closeScreen();
        }
    }
}
