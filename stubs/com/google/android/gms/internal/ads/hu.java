// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the count of extractor factories made.
package com.google.android.gms.internal.ads;

public final class hu {
    public static int u;
}
