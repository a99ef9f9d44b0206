// fragment's special-effects animation effect under its obfuscated name: a completes the effect.
package androidx.fragment.app;

public abstract class i_2 {
    public abstract void a();
}
