// Stands for the library's shared default instance that providers hand out.
package app.common;

public final class Defaults {
    public static Object value;

    private Defaults() {
    }
}
