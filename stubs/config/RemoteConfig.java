// Stand-in for Firebase Remote Config: no server, so every key answers the app's in-code default.
package config;

import app.tasks.CompletedTask;
import app.tasks.PendingTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private RemoteConfig() {
        defaults.put("billing_enabled", "true");
        defaults.put("show_rating_dialog", "5");
        defaults.put("remove_ads_for_days", "3");
        defaults.put("show_app_open_ad", "true");
        defaults.put("show_open_doc_inter_ad", "true");
        defaults.put("show_main_native_ad", "true");
        defaults.put("show_viewer_native_ad", "true");
        defaults.put("is_rewarded_show", "true");
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Firebase Remote Config fetches from its backend; this always gives a task that has already
     * failed.
     */
    public PendingTask fetchAndActivate() {
        return CompletedTask.failed(new IOException("Remote Config server unavailable"));
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * Only "true" counts as true here; Firebase also takes "1", "yes" or "on".
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
