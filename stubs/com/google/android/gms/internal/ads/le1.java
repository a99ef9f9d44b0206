// Stands for an AdMob internal of its signal-collection graph: a provider.
package com.google.android.gms.internal.ads;

public interface le1 {
}
