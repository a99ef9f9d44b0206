// Stands for an AdMob internal of its signal-collection graph: module data of one kind, with the package info and a list.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

public class qo {
    public PackageInfo f;
    public Object e;
}
