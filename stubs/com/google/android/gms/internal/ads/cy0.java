// Stand-in for an AdMob internal wrapper around an adapter.
package com.google.android.gms.internal.ads;

public final class cy0 {
    public final hy0 adapter;

    public cy0(hy0 adapter) {
        this.adapter = adapter;
    }
}
