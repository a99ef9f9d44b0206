// Stand-in for an AdMob internal entry source type.
package com.google.android.gms.internal.ads;

public interface c01 {
}
