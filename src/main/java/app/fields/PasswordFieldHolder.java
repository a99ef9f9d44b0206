package app.fields;

import android.widget.EditText;

/**
 * A password field whose end icon toggles masking.
 */
public class PasswordFieldHolder {
    public EditText textView;

    public void refreshState() {
        if (textView != null) {
            textView.refreshDrawableState();
        }
    }
}
