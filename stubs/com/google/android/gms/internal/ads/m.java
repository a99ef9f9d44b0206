// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the empty extractor factory.
package com.google.android.gms.internal.ads;

public final class m {
    public static final m a = new m();
}
