// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the builder of an AES-CTR-HMAC key: a the parameters, b and c the key bytes, d the id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o3;

public class co0 {
    public k21 a;
    public ci0 b;
    public ci0 c;
    public Integer d;

    public co0(bo0 start) {
    }

    public o3 Y() {
        return new s41(a, b, c, d);
    }
}
