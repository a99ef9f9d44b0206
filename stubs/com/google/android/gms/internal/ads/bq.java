// Stand-in for the AdMob rewarded interstitial ad implementation, holding its content callback.
package com.google.android.gms.internal.ads;

import core.ContentCallback;
import rewarded.RewardedAdLoader;

public final class bq extends RewardedAdLoader {
    public final CallbackHolder c = new CallbackHolder();

    public static final class CallbackHolder {
        public ContentCallback a;
    }
}
