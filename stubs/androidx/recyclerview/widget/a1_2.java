// RecyclerView.AdapterDataObserver under its obfuscated name: a changed, b range changed, c inserted, d range changed without payload, e removed.
package androidx.recyclerview.widget;

public abstract class a1_2 extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    /**
     * Empty here, unlike RecyclerView's observer, whose payload range change falls back to the
     * payload-free one (d here).
     */
    public void b(int positionStart, int itemCount, Object payload) {
    }

    public void c(int positionStart, int itemCount) {
    }

    public void d(int positionStart, int itemCount) {
    }

    public void e(int positionStart, int itemCount) {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        b(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        d(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        c(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        e(positionStart, itemCount);
    }
}
