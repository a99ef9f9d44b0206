// Stands for AndroidX Fragment's FragmentStrictMode.Policy.
package app.strictmode;

public final class ViolationPolicy {
}
