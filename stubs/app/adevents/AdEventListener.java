// Stand-in for the AdMob OnUserEarnedRewardListener under another name: onAdEvent and onRewarded are the same call.
package app.adevents;

import app.ads.RewardListener;

import com.google.android.gms.internal.ads.j8_2;

public interface AdEventListener extends RewardListener {
    void onAdEvent(j8_2 event);

    @Override
    default void onRewarded(j8_2 rewardItem) {
        onAdEvent(rewardItem);
    }
}
