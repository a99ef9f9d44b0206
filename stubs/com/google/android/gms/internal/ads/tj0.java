// Stands for an AdMob internal of its signal-collection graph: a signal request.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class tj0 {
    public final h_2 source;
    public final ds defaults;
    public final List<?> signals;
    public final int kind;

    public tj0(h_2 source, ds defaults, List<?> signals, int kind) {
        this.source = source;
        this.defaults = defaults;
        this.signals = signals;
        this.kind = kind;
    }
}
