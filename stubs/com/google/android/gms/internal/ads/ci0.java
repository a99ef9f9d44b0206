// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): secret key bytes.
package com.google.android.gms.internal.ads;

public final class ci0 {
    private final byte[] bytes;

    private ci0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ci0 v(byte[] bytes) {
        return new ci0(bytes.clone());
    }
}
