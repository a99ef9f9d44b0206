// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the hash of a key's HMAC.
package com.google.android.gms.internal.ads;

public final class i21 {
    public static final i21 b = new i21("SHA1");
    public static final i21 c = new i21("SHA224");
    public static final i21 d = new i21("SHA256");
    public static final i21 e = new i21("SHA384");
    public static final i21 f = new i21("SHA512");
    public final String name;

    private i21(String name) {
        this.name = name;
    }
}
