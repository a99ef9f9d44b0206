// activity's one-shot runnable holder under its obfuscated name: b the pending runnable.
package androidx.activity;

public abstract class m {
    public Runnable b;
}
