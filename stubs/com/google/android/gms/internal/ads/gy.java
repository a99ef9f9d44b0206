// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the cipher made from an AES-CTR-HMAC key.
package com.google.android.gms.internal.ads;

public class gy {
    public final s41 key;

    public gy(s41 key) {
        this.key = key;
    }
}
