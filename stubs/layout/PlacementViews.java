// Stand-in for the ad module's native ad view factory: the placement's layout inflated into an ad view.
package layout;

import android.content.Context;
import android.view.LayoutInflater;

import nativead.SingleAdPlacement;

public final class PlacementViews {
    private PlacementViews() {
    }

    public static SingleAdPlacement inflate(Context context, int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        SingleAdPlacement placement = new SingleAdPlacement(context);
        LayoutInflater.from(context).inflate(layoutId, placement, true);
        return placement;
    }
}
