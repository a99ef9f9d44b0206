// Stands for kotlin.jvm.internal.Intrinsics.areEqual under a readable name.
package ge;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
