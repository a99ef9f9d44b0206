// Stand-in for the Play Billing QueryProductDetailsParams.Product.Builder.
package com.google.android.gms.internal.ads;

public final class ne {
    public String a;
    public String b;

    public ne(Object unused) {
    }
}
