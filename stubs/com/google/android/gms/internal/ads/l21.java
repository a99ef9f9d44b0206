// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the key serialization of AES-CTR-HMAC keys.
package com.google.android.gms.internal.ads;

public final class l21 {
    public static d41 a = new d41();
}
