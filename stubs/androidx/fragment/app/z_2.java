// Stand-in for the merged unchecked exception base that library exceptions extend under this obfuscated name.
package androidx.fragment.app;

public class z_2 extends RuntimeException {
    public z_2(String message) {
        super(message);
    }

    public z_2(String message, int kind) {
        super(message);
    }
}
