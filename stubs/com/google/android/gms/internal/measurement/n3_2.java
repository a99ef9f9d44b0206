// Stand-in for the Play Billing ProductDetailsParams.Builder.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public Object b;
    public Object c;

    public n3_2(Object unused) {
    }
}
