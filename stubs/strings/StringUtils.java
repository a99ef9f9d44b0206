// Stands for kotlin.text's StringsKt helpers under readable names.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text != null && StringsKt.contains(text, other, false);
    }

    public static int indexOf(CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static boolean equalsText(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The last index of other; the mask 6 of Kotlin's default call leaves start and ignoreCase at their defaults. */
    public static int lastIndexOf(CharSequence text, String other, int defaultsMask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}
