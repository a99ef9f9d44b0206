// Stand-in for the Play Billing ProductDetailsParams.Builder, also used as the billing client's event logger.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public Object b;
    public Object c;

    public n3_2(Object unused) {
    }

    public void v(Object event) {
    }
}
