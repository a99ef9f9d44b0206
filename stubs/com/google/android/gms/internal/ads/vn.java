// Stand-in for the AdMob mediation interstitial listener that forwards to the remote adapter listener.
package com.google.android.gms.internal.ads;

import mediation.InterstitialAdListener;

public final class vn implements InterstitialAdListener {
    public final il b;

    public vn(il b) {
        this.b = b;
    }
}
