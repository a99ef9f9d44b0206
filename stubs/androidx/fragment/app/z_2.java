// Stands for R8's merged runtime exception (cycle, buffer-length and no-branch-matched errors) that library exceptions extend.
package androidx.fragment.app;

public class z_2 extends RuntimeException {
    public z_2(String message) {
        super(message);
    }

    public z_2(String message, int kind) {
        super(message);
    }

    public z_2(y_2 marker) {
        super();
    }
}
