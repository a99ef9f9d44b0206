// Stands for kotlin.jvm.internal.DefaultConstructorMarker under another package.
package runtime;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
