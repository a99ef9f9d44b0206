// Lifecycle.Event under its obfuscated name (the events the code dispatches).
package androidx.lifecycle;

public enum n {
    ON_PAUSE,
    ON_STOP;

    public final Lifecycle.Event event() {
        return Lifecycle.Event.valueOf(name());
    }
}
