// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the prefix variant of a key's output.
package com.google.android.gms.internal.ads;

public final class j21 {
    public static final j21 b = new j21("TINK");
    public static final j21 c = new j21("CRUNCHY");
    public static final j21 d = new j21("NO_PREFIX");
    public final String name;

    private j21(String name) {
        this.name = name;
    }
}
