// Stands for R8's unboxed-enum helper under another name; hands on to Ordinals.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static int ordinalOf(int value) {
        return Ordinals.ordinal(value);
    }
}
