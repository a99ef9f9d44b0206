// Stand-in for an AdMob internal ad signal source and the signal it carries.
package com.google.android.gms.internal.ads;

public final class d90 {
    public s01 signal;
}
