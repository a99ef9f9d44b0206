// Stands for an AdMob internal of its signal-collection graph: module data of the other kind, with the package info and a list.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

public class do_ {
    public PackageInfo c;
    public Object g;
}
