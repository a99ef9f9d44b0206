// Stands for an AdMob internal of its signal-collection graph: the signal source keys.
package com.google.android.gms.internal.ads;

public enum ar0 {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
