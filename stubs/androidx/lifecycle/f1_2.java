// lifecycle ViewModel under its obfuscated name: b onCleared.
package androidx.lifecycle;

public abstract class f1_2 extends ViewModel {
    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
