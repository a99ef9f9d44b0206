// Stands for Firebase Messaging's SharedPreferencesQueue: items kept in one preference, each followed by the separator.
package app.prefsqueue;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String queueName;
    public final String itemSeparator;

    public PreferenceQueue(SharedPreferences preferences, String queueName, String itemSeparator) {
        this.preferences = preferences;
        this.queueName = queueName;
        this.itemSeparator = itemSeparator;
    }
}
