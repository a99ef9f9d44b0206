/*
 * Forwards a row click to the listener held by the adapter, reading that listener at click time,
 * so one set after this handler was created is still used.
 */
package app.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SelectionListener;

import com.google.android.gms.internal.measurement.u1_2;

/**
 * Click handler for file list rows. The type picks the adapter class: 0 means HomeCategoryAdapter,
 * and any other value means FilesAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed at construction, so a row whose position changes needs a new handler, or its clicks
     * report the old index.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                u1_2.m(this.adapter, "this$0");
                // The cast throws ClassCastException if type 0 is paired with any other adapter; a
                // null listener makes the click a no-op.
                SelectionListener itemsListener = ((HomeCategoryAdapter) this.adapter).itemClickListener;
                if (itemsListener != null) {
                    itemsListener.onItemClicked(this.position);
                    return;
                }
                return;
            default:
                u1_2.m(this.adapter, "this$0");
                SelectionListener selectionListener = ((FilesAdapter) this.adapter).selectionListener;
                if (selectionListener != null) {
                    selectionListener.onItemClicked(this.position);
                    return;
                }
                return;
        }
    }
}
