// Stands for an AdMob internal of its signal-collection graph: a provider built from four parts.
package com.google.android.gms.internal.ads;

public final class ue_2 implements le1 {
    public final Object[] parts;
    public final int kind;

    public ue_2(Object a, Object b, Object c, Object d, int kind) {
        this.parts = new Object[] {a, b, c, d};
        this.kind = kind;
    }
}
