// Stands for an AdMob internal of its signal-collection graph: the base provider.
package com.google.android.gms.internal.ads;

public class tv implements le1 {
}
