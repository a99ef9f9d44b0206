package app.actions;

/**
 * An action a click runs later.
 */
public interface PendingAction {
    void perform();
}
