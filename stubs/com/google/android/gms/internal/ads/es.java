// Stands for an AdMob internal of its signal-collection graph: the shared request defaults.
package com.google.android.gms.internal.ads;

public final class es {
    public static final ds a = new ds();

    private es() {
    }
}
