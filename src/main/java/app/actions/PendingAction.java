package app.actions;

/**
 * An action held by a click listener and run when the view is tapped.
 */
public interface PendingAction {
    void perform();
}
