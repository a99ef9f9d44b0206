// Stands for an AdMob internal of its signal-collection graph: an ad request for an app package.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import adgraph.mk;

public final class wj0 {
    public final mk request;
    public final ds defaults;
    public final String packageName;
    public final PackageInfo packageInfo;

    public wj0(mk request, ds defaults, String packageName, PackageInfo packageInfo) {
        this.request = request;
        this.defaults = defaults;
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }
}
