package touch;

/**
 * An adapter whose rows can be dragged to a new place.
 */
public interface ItemTouchListener {
    void onDragStateChanged(int state);

    void onItemMove(int fromPos, int toPos);
}
