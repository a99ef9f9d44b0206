// Stand-in for the Firebase Remote Config fetch metadata kept in preferences.
package app.remoteconfig.fetch;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void markThrottled() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void markFailed() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
