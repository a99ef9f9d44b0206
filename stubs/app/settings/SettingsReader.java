// Stands for Crashlytics' SettingsJsonTransform.
package app.settings;

import app.config.TimeProvider;

import org.json.JSONObject;

public interface SettingsReader {
    CrashSettings read(TimeProvider timeProvider, JSONObject json);
}
