// LiveData under its obfuscated name (a MediatorLiveData, so sources can feed it): e observe, d getValue.
package androidx.lifecycle;

public class d0_2 extends MediatorLiveData<Object> {
    public d0_2() {
    }

    public d0_2(LiveData source) {
        addSource(source, this::setValue);
    }

    public final void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public final Object d() {
        return getValue();
    }
}
