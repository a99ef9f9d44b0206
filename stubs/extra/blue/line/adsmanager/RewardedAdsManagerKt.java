// Stand-in for the ad module's rewarded interstitial loader: no ad network, so each load fails at once.
package extra.blue.line.adsmanager;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdsManagerKt {
    private RewardedAdsManagerKt() {
    }

    public static void loadRewardedInterstitialAd(Context context, ADUnitType adUnit, boolean reloadAd,
            Function1<? super InterAdPair, ?> onLoaded, Function0<?> onDismiss, Function0<?> onFailed, String remoteKey) {
        if (onFailed != null) {
            onFailed.invoke();
        }
    }
}
