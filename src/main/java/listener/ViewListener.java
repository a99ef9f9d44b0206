package listener;

/**
 * Close callback of a movable overlay.
 */
public interface ViewListener {
}
