// Stands for an AdMob internal of its signal-collection graph: the parent component and the providers it shares.
package com.google.android.gms.internal.ads;

public class fw {
    public Object r;
    public tv d;
    public le1 f;
    public le1 J;
}
