// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): the codec name pattern.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class ok1 {
    public static Pattern a_5;
}
