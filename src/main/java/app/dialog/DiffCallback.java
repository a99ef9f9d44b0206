package app.dialog;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.internal.measurement.u1_2;

import app.media2.Item;

/**
 * Items match when they are equal. Contents match when the id is equal for picker media (modes 2
 * and 3), and when the items are equal for image tiles (0) and albums (1).
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int modeId;

    public DiffCallback(int modeId) {
        super();
        this.modeId = modeId;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.modeId) {
            case 2:
                return u1_2.d(oldItem, newItem);
            default:
                return u1_2.d(oldItem, newItem);
        }
    }

    /**
     * Two picker media with the same id count as unchanged, so differences in other fields do not
     * rebind the row.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.modeId) {
            case 2:
            case 3:
                return ((Item) oldItem).id == ((Item) newItem).id;
            default:
                return u1_2.d(oldItem, newItem);
        }
    }
}
