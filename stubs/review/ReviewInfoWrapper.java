// Stand-in for the Play in-app ReviewInfo implementation: the confirmation intent and whether the flow is skipped.
package review;

import android.app.PendingIntent;

public final class ReviewInfoWrapper extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewInfoWrapper(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
