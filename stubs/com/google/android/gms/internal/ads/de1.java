// Stands for an AdMob internal of its signal-collection graph: DoubleCheck, which here hands the provider on as it is.
package com.google.android.gms.internal.ads;

public final class de1 {
    private de1() {
    }

    public static le1 b(le1 provider) {
        return provider;
    }
}
