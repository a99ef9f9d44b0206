// Stands for an AdMob internal of its signal-collection graph: MapProviderFactory's constants.
package com.google.android.gms.internal.ads;

public final class ge1 {
    public static final int b = 0;

    private ge1() {
    }
}
