// Stands for the StringBuilder start Kotlin's compiler emits for string templates.
package text;

public final class TextUtils {
    private TextUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
