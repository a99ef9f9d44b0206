package app.defaults;

/** The value a shared action hands back when it has nothing to run. */
public final class Defaults {

    public static final Object EMPTY_VALUE = new Object();

    private Defaults() {
    }
}
