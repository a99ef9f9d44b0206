// Stand-in for an AdMob internal ad signal.
package com.google.android.gms.internal.ads;

public final class s01 {
}
