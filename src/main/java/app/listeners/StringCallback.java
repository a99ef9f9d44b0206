package app.listeners;

/**
 * Receives the text the user confirmed, e.g. a new file name.
 */
public interface StringCallback {
    void stringBack(String text);
}
