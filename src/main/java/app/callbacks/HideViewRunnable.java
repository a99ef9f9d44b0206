/*
 * Deferred task that hides the captured LinearLayout by setting its visibility to View.GONE (8),
 * which also takes the layout out of the layout pass. Both kinds do the same thing. As a view
 * change, it is meant to run on the UI thread.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.u1_2;

public final class HideViewRunnable implements Runnable {

    public final int kind;
    public final LinearLayout layout;

    public HideViewRunnable(LinearLayout linearLayout, int i) {
        this.kind = i;
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                View view = this.layout;
                u1_2.m(view, "$createPassword");
                view.setVisibility(8);
                return;
            default:
                View view2 = this.layout;
                u1_2.m(view2, "$createPassword");
                view2.setVisibility(8);
                return;
        }
    }
}
