package app.popup;

/**
 * Holds a dialog that a close button dismisses.
 */
public class DialogHolder {
    public Object dialog;
}
