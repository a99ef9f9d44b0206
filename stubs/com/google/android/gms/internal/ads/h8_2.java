// Stand-in for the AdMob error raised when a click signal cannot be added.
package com.google.android.gms.internal.ads;

public final class h8_2 extends Exception {
}
