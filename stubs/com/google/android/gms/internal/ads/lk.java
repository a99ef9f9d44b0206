// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the charset of request bodies.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class lk {
    public static final Charset a = StandardCharsets.UTF_8;
}
