// Stand-in for the AdMob mediation adapter of banner and interstitial ads.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
