// Stand-in for the AdMob OnUserEarnedRewardListener.
package app.ads;

import com.google.android.gms.internal.ads.j8_2;

public interface RewardListener {
    void onRewarded(j8_2 rewardItem);
}
