// Stands for an AdMob internal of its signal-collection graph: the request defaults.
package com.google.android.gms.internal.ads;

public final class ds {
}
