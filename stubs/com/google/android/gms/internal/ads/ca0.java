// Stand-in for an AdMob internal size limit held by the app's byte helpers.
package com.google.android.gms.internal.ads;

public final class ca0 {
    public final int limit;

    public ca0(int limit) {
        this.limit = limit;
    }
}
