// Stand-in for the holder of a loaded interstitial ad (ads are not available here); the viewer only keeps a reference.
package app.ads;

public final class InterstitialAdHolder {
}
