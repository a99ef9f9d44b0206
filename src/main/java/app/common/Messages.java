/*
 * Shows the text as a short toast; call it on a thread with a Looper, usually the UI thread.
 */
package app.common;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class Messages {
    private Messages() {
    }

    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
