/*
 * Holds a collection of listeners; when the b() callback runs, it destroys each listener and then
 * empties the collection.
 */
package app.media3;

import androidx.lifecycle.f1_2;

import collection.ValueArray;

public final class CloseableViewModel extends f1_2 {
    public final ValueArray closeables = new ValueArray();
    public boolean cleared = false;
    public static final androidx.fragment.app.f1_2 FACTORY = new androidx.fragment.app.f1_2(1);

    @Override
    public final void b() {
        ValueArray array = this.closeables;
        int size = array.size();

        for (int i = 0; i < size; ++i) {
            ContinueClickListener listener = (ContinueClickListener) array.valueAt(i);

            listener.destroy();
        }

        // Empty the array in place
        int count = array.count;
        Object[] values = array.values;
        // Nulling each slot drops the references to the destroyed listeners, so the array is
        // reused from a count of zero.
        for (int i = 0; i < count; ++i) {
            values[i] = null;
        }
        array.count = 0;
        array.dirty = false;
    }
}
