// Stands for SLF4J's MarkerIgnoringBase, kept in a merged class by kind.
package com.google.android.gms.internal.ads;

public abstract class wv0 implements logger.Logger2 {
    public final int kind;

    public wv0(int kind) {
        this.kind = kind;
    }
}
