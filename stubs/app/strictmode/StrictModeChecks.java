// Stands for AndroidX Fragment's FragmentStrictMode and its default policy.
package app.strictmode;

public final class StrictModeChecks {
    public static final ViolationPolicy defaultPolicy = new ViolationPolicy();

    private StrictModeChecks() {
    }
}
