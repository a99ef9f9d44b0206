package app.fields;

import android.widget.TextView;

/**
 * A password field whose end icon toggles masking.
 */
public class PasswordFieldHolder {
    public TextView textView;

    public void refreshState() {
        if (textView != null) {
            textView.refreshDrawableState();
        }
    }
}
