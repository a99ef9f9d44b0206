// Stand-in for the Play Billing QueryProductDetailsParams.Product.
package d4;

import com.google.android.gms.internal.ads.ne;

public final class r {
    public final String a;
    public final String b;

    public r(ne builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
