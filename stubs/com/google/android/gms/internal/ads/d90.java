// Stand-in for an AdMob internal ad signal source.
package com.google.android.gms.internal.ads;

public final class d90 {
}
