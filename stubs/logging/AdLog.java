// Stand-in for the ads library's debug log (the ads library isn't rebuilt): lines go to the Android log.
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void captureLogs(String message) {
        Log.d("Ads", message);
    }
}
