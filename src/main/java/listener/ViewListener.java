package listener;

/**
 * Listener that MovableImageView accepts for its close action.
 */
public interface ViewListener {
}
