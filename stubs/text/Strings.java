// Stands for the string-building helpers Kotlin's compiler emits (string templates, data-class hashCode/toString).
package text;

public final class Strings {
    private Strings() {
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * A null value throws here; Kotlin's data-class hashCode counts a null field as 0.
     */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String first, Object second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String appendHex(int value, StringBuilder builder) {
        return builder.append(Integer.toHexString(value)).toString();
    }

    public static StringBuilder concat(String first, int second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
