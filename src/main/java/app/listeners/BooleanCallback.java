package app.listeners;

/**
 * Receives a yes/no answer, e.g. from a confirm sheet or a finished media scan.
 */
public interface BooleanCallback {
    void myCallBack(boolean answer);
}
