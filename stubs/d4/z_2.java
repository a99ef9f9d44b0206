// Stand-in for the Play Billing buy-intent call: no store answers.
package d4;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Object> {
    public final b_2 a;
    public final int b;
    public final String c;
    public final String d;
    public final g_2 e;
    public final Bundle f;

    public z_2(b_2 client, int apiVersion, String productId, String productType, g_2 params, Bundle extras) {
        this.a = client;
        this.b = apiVersion;
        this.c = productId;
        this.d = productType;
        this.e = params;
        this.f = extras;
    }

    @Override
    public Object call() {
        // Always throws IllegalStateException, where the library's callable asks the billing
        // service for a buy-intent Bundle.
        throw new IllegalStateException("No billing service");
    }
}
