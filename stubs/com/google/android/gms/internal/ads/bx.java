// Stands for an AdMob internal of its signal-collection graph: a provider reading from the module.
package com.google.android.gms.internal.ads;

import adgraph.cm0;

public final class bx implements le1 {
    public final int kind;
    public final cm0 module;

    public bx(int kind, cm0 module) {
        this.kind = kind;
        this.module = module;
    }
}
