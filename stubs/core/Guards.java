// Stand-in for the Play services flag guard.
package core;

public final class Guards {
    private Guards() {
    }

    public static void check(Flags flags) {
        if (flags == null) {
            throw new NullPointerException("null reference");
        }
    }
}
