// Stand-in for the AdMob reward item / ad event handed to the app's listeners.
package com.google.android.gms.internal.ads;

public final class j8_2 {
}
