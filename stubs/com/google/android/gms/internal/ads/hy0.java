// Stand-in for an AdMob internal adapter type.
package com.google.android.gms.internal.ads;

public interface hy0 {
}
