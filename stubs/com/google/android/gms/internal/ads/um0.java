// Stands for an AdMob internal of its signal-collection graph: a provider over one value.
package com.google.android.gms.internal.ads;

public final class um0 implements le1 {
    public final Object value;
    public final int kind;

    public um0(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
