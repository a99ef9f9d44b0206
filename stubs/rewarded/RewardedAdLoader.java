// Stand-in for the AdMob RewardedInterstitialAd.
package rewarded;

public abstract class RewardedAdLoader {
}
