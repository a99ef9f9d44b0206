package callbacks;

import listeners.StringCallback;

/**
 * Receives the name typed in the rename dialog.
 */
public interface ContinueClickListener extends StringCallback {
}
