// Stand-in for the AdMob AdView: there is no ad network, so each request fails at once.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import aderror.LoadError;
import adcallbacks.AdListener;

/**
 * Fails at once, unlike AdMob's AdView, which fetches an ad and throws when size or unit ID is
 * unset.
 */
public final class BannerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean requested;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadRequest(BannerAdRequest request) {
        requested = true;
        reportFailure();
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
        if (requested) {
            reportFailure();
        }
    }

    private void reportFailure() {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadError(3, "No ad network available"));
        }
    }
}
