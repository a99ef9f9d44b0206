// Stands for Lottie's Logger.
package app.animutil;

import android.util.Log;

public final class AnimLog {
    private AnimLog() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
