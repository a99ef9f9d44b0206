// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the builder of AES-CTR-HMAC key parameters: b, c the key sizes, d the tag size, e the hash, f the variant.
package com.google.android.gms.internal.ads;

public class vm0 {
    public int b;
    public int c;
    public int d;
    public i21 e;
    public j21 f;

    public k21 q() {
        return new k21(b, c, d, e, f);
    }
}
