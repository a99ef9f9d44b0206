// ProcessLifecycleOwner under its obfuscated name: i the instance, f its lifecycle (a addObserver, e dispatch), a/b started and resumed counts, c/d pause and stop sent.
package androidx.lifecycle;

public final class o0_2 {
    public static final o0_2 i = new o0_2();
    public final Registry f = new Registry();
    public int a;
    public int b;
    public boolean c;
    public boolean d;

    public static final class Registry {
        public final void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }

        public final void e(n event) {
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(event.event());
        }
    }
}
