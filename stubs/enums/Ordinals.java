// Stands for R8's unboxed-enum helper: the values start at 1, the ordinals at 0.
package enums;

public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
