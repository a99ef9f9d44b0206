// BatchingListUpdateCallback under its obfuscated name: a moved, b inserted, c removed, d changed, e dispatchLastEvent.
package androidx.recyclerview.widget;

public final class g_2 extends BatchingListUpdateCallback implements q0_2 {
    public g_2(ListUpdateCallback callback) {
        super(callback);
    }

    public final void a(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public final void b(int position, int count) {
        onInserted(position, count);
    }

    public final void c(int position, int count) {
        onRemoved(position, count);
    }

    public final void d(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }

    public final void e() {
        dispatchLastEvent();
    }
}
