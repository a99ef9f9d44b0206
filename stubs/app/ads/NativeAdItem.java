// Stand-in for the AdMob NativeAd.
package app.ads;

public abstract class NativeAdItem {
}
