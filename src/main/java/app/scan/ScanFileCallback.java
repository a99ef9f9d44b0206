package app.scan;

import listeners.BooleanCallback;

/**
 * Follows the media scan of a renamed or saved file; the lists already follow the database, so
 * nothing more is done when it ends. The kind names the screen that asked.
 */
public final class ScanFileCallback implements BooleanCallback {
    public final int kind;

    public ScanFileCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void myCallBack(boolean answer) {
    }
}
