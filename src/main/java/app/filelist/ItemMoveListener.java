/*
 * Receives drag moves and swipe removals, as adapter positions, from ReorderTouchCallback.
 */
package app.filelist;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemRemoved(int position);
}
