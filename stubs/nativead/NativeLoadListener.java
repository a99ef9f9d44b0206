// Stand-in for the AdMob NativeAd.OnNativeAdLoadedListener.
package nativead;

import com.google.android.gms.internal.ads.dn;

public interface NativeLoadListener {
    void onNativeLoaded(dn nativeAd);
}
