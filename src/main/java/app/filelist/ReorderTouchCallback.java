/*
 * An ItemTouchHelper callback that lets FileListAdapter rows be dragged up and down and swiped
 * sideways. Moves and swipes are passed to the adapter as adapter positions. Long-press dragging
 * can be turned off through a static flag shared by every instance.
 */
package app.filelist;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ReorderTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Static, so it is shared by all instances. The constructor and
     * ActionModeCallback.onDestroyActionMode set it back to true.
     */
    public static boolean dragEnabled = true;
    public final ItemMoveListener listener;
    public final int dragFlags;
    public final int swipeFlags;

    public ReorderTouchCallback(FileListAdapter listener) {
        this.listener = listener;
        // 3 is ItemTouchHelper.UP | DOWN, and 48 is START | END.
        dragFlags = 3;
        swipeFlags = 48;
        dragEnabled = true;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Same packing as makeMovementFlags: idle, swipe and drag flags.
        return this.swipeFlags << 8 | (this.swipeFlags | this.dragFlags) << 0 | this.dragFlags << 16;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // When false, rows can still be dragged by an explicit startDrag, as ItemTouchListener
        // does.
        return dragEnabled;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        // Returning true tells ItemTouchHelper the move was applied, so the drag goes on from the
        // new position.
        this.listener.onItemMoved(adapterPosition, adapterPosition2);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swipe in either direction removes the row at the holder's current position.
        this.listener.onItemRemoved(viewHolder.getAdapterPosition());
    }
}
