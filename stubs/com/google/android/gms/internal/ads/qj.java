// Stand-in for the AdMob interstitial ad implementation, holding its remote ad.
package com.google.android.gms.internal.ads;

import interstitial.AdLoader;
import remote.RemoteAd;

public final class qj extends AdLoader {
    public RemoteAd c;
}
