// Stand-in for the AdMob host that adds ad views to its container.
package adkit;

import android.view.ViewGroup;

public final class AdContainerHost {
    public final ViewGroup container;

    public AdContainerHost(ViewGroup container) {
        this.container = container;
    }
}
