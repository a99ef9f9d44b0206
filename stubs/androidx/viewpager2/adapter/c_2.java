// viewpager2's FragmentMaxLifecycleEnforcer under its obfuscated name: b(force) updateFragmentMaxLifecycle.
package androidx.viewpager2.adapter;

public abstract class c_2 {
    public abstract void b(boolean force);
}
