/*
 * Parcelable saved state that holds a SparseArray of Parcelables keyed by int. writeToParcel
 * writes superState, then a count, a key array and a value array. The Parcel constructor reads the
 * count, keys and values back in that order after super(source, loader).
 */
package layout.behavior;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.i3_2;

import state.SavedStateBase;

public final class LayoutSavedState extends SavedStateBase {
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new i3_2(2);
    public SparseArray items;

    public LayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // readIntArray needs the array length to match what was written, so keys is sized from the
        // count read first.
        int count = source.readInt();
        int[] keys = new int[count];
        source.readIntArray(keys);
        Parcelable[] values = source.readParcelableArray(loader);
        this.items = new SparseArray(count);
        for (int index = 0; index < count; index++) {
            this.items.append(keys[index], values[index]);
        }
    }

    @Override // state.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(this.superState, flags);
        SparseArray sparseArray = this.items;
        // A null items is written as count 0 with empty arrays and reads back as an empty
        // SparseArray, not null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        p.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            // For example, {4 to a, 9 to b} writes 2, then [4, 9], then [a, b].
            keys[index] = this.items.keyAt(index);
            values[index] = (Parcelable) this.items.valueAt(index);
        }
        p.writeIntArray(keys);
        p.writeParcelableArray(values, flags);
    }
}
