// Stand-in for the AdMob InterstitialAd.
package interstitial;

public abstract class AdLoader {
}
