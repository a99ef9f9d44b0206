// Stands for an AdMob internal of its signal-collection graph: a provider over another provider.
package com.google.android.gms.internal.ads;

public final class er0 implements le1 {
    public final le1 source;

    public er0(le1 source) {
        this.source = source;
    }
}
