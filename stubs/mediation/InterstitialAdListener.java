// Stand-in for the AdMob MediationInterstitialListener.
package mediation;

public interface InterstitialAdListener {
}
