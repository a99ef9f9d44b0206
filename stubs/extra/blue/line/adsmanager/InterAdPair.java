// Stand-in for the ad module's loaded full-screen ad pair; with no ad network nothing can be shown.
package extra.blue.line.adsmanager;

import android.app.Activity;

import app.ads.RewardListener;

public final class InterAdPair {
    public final Object interAM;
    public final Object rewardedAM;

    public InterAdPair(Object interAM, Object rewardedAM) {
        this.interAM = interAM;
        this.rewardedAM = rewardedAM;
    }

    public void showAd(Activity activity, boolean reloadAd) {
        showAd(activity, reloadAd, null);
    }

    public void showAd(Activity activity, boolean reloadAd, RewardListener onRewarded) {
    }
}
