// Stands for an AdMob internal of its signal-collection graph: a request provider built from seven parts.
package com.google.android.gms.internal.ads;

public final class k00 implements le1 {
    public final Object[] parts;
    public final int kind;

    public k00(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.parts = new Object[] {a, b, c, d, e, f, g};
        this.kind = kind;
    }
}
