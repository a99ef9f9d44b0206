// ProcessLifecycleOwner under its obfuscated name: i the instance, f its lifecycle (a addObserver).
package androidx.lifecycle;

public final class o0_2 {
    public static final o0_2 i = new o0_2();
    public final Registry f = new Registry();

    public static final class Registry {
        public final void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
