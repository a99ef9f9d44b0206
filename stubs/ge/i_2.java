// Stands for kotlin.text.StringsKt under an obfuscated name (A endsWith, C/y contains, E indexOf, J lastIndexOf, R trim).
package ge;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean A(CharSequence text, String suffix) {
        return text != null && StringsKt.endsWith(text, suffix, false);
    }

    public static boolean C(CharSequence text, CharSequence other) {
        return text != null && StringsKt.contains(text, other, false);
    }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return text != null && StringsKt.contains(text, other, ignoreCase);
    }

    public static int E(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The last index of other; the mask 6 of Kotlin's default call leaves start and ignoreCase at their defaults. */
    public static int J(CharSequence text, String other, int defaultsMask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static CharSequence R(CharSequence text) {
        return StringsKt.trim(text);
    }
}
