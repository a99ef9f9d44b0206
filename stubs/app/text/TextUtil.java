// Stands for Kotlin's string-builder helper (a StringBuilder started with the given text).
package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
