// Stand-in for the Play Billing BillingFlowParams.ProductDetailsParams.
package d4;

import com.google.android.gms.internal.measurement.n3_2;

public final class e_2 {
    public final n a;
    public final String b;

    public e_2(n3_2 builder) {
        this.a = (n) builder.b;
        this.b = (String) builder.c;
    }
}
