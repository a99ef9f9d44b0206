// Stands for R8's synthetic marker that picks z_2's no-message constructor.
package androidx.fragment.app;

public final class y_2 {
    private y_2() {
    }
}
