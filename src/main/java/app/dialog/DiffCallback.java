package app.dialog;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.measurement.u1_2;

import app.media2.Item;

/**
 * Every modeId behaves the same. Items match when they are equal, and contents match when itemId
 * is equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Item> {
    public final int modeId;

    public DiffCallback(int modeId) {
        super();
        this.modeId = modeId;
    }

    @Override
    public final boolean areItemsTheSame(Item oldItem, Item newItem) {
        switch (this.modeId) {
            case 2:
                return u1_2.d(oldItem, newItem);
            default:
                return u1_2.d(oldItem, newItem);
        }
    }

    /**
     * Two items with the same itemId count as unchanged, so differences in other fields do not
     * rebind the row.
     */
    @Override
    public final boolean areContentsTheSame(Item oldItem, Item newItem) {
        long oldId = oldItem.itemId;
        long newId = newItem.itemId;

        switch (this.modeId) {
            case 2:
                return oldId == newId;
            default:
                return oldId == newId;
        }
    }
}
