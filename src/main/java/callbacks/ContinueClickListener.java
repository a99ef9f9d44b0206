package callbacks;

import app.listeners.StringCallback;

/**
 * Receives the name typed in the rename dialog.
 */
public interface ContinueClickListener extends StringCallback {
}
