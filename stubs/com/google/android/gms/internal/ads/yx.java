// Stands for an AdMob internal of its signal-collection graph: a signal collector built from five parts.
package com.google.android.gms.internal.ads;

public final class yx implements le1 {
    public final Object[] parts;
    public final int kind;

    public yx(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.parts = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }
}
