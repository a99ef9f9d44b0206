// Stand-in for the AdMob native ad implementation.
package com.google.android.gms.internal.ads;

import app.ads.NativeAdItem;

public final class dn extends NativeAdItem {
}
