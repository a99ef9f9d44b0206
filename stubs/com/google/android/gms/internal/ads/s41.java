// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an AES-CTR-HMAC key.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o3;

public class s41 extends o3 {
    public final k21 parameters;
    public final ci0 aesKey;
    public final ci0 hmacKey;
    public final Integer id;

    public s41(k21 parameters, ci0 aesKey, ci0 hmacKey, Integer id) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.id = id;
    }
}
