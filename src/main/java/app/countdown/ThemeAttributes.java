/*
 * Holds a fixed two-entry array of attribute resource ids.
 */
package app.countdown;

public abstract class ThemeAttributes {
    public static final int[] attrs;

    static {
        attrs = new int[]{2130968740, 2130969119};
    }
}
