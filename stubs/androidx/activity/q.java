// OnBackPressedCallback under its obfuscated name.
package androidx.activity;

public abstract class q extends OnBackPressedCallback {
    public q(boolean enabled) {
        super(enabled);
    }
}
