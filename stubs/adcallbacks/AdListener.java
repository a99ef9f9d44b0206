// Stand-in for the AdMob AdListener of a banner.
package adcallbacks;

import aderror.LoadError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
