// Stands for an AdMob internal of its signal-collection graph: a signal source.
package com.google.android.gms.internal.ads;

public final class h_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }
}
