package app.fields;

import android.widget.EditText;

/**
 * A text field whose end icon clears it.
 */
public class FileExtensionUtils {
    public EditText editText;

    public void refreshState() {
        if (editText != null) {
            editText.refreshDrawableState();
        }
    }
}
