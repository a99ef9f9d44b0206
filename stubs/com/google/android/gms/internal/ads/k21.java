// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): AES-CTR-HMAC key parameters.
package com.google.android.gms.internal.ads;

public final class k21 {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int tagSize;
    public final i21 hash;
    public final j21 variant;

    public k21(int aesKeySize, int hmacKeySize, int tagSize, i21 hash, j21 variant) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.tagSize = tagSize;
        this.hash = hash;
        this.variant = variant;
    }
}
