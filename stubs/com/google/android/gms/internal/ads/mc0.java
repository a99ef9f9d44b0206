// Stands for an AdMob internal of its signal-collection graph: a provider built from three parts.
package com.google.android.gms.internal.ads;

public final class mc0 implements le1 {
    public final Object[] parts;
    public final int kind;

    public mc0(Object a, Object b, Object c, int kind) {
        this.parts = new Object[] {a, b, c};
        this.kind = kind;
    }
}
