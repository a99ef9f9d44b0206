// Stands for an AdMob internal of its signal-collection graph: a provider reading from the module.
package com.google.android.gms.internal.ads;

import adgraph.cm0;

public final class km0 implements le1 {
    public final cm0 module;

    public km0(cm0 module) {
        this.module = module;
    }
}
