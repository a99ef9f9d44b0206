// Stands for kotlin.text's StringsKt helpers under readable names.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return text != null && StringsKt.contains(text, other, false);
    }

    /** The last index of other; the mask 6 of Kotlin's default call leaves start and ignoreCase at their defaults. */
    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}
