/*
 * A small reader over the default SharedPreferences of the given context that returns string
 * values with a caller-supplied fallback.
 */
package pdf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.measurement.u1_2;

public final class PreferenceStore {
    public final Context appContext;
    public final SharedPreferences preferences;

    /**
     * @param appContext context used to obtain the default SharedPreferences
     */
    public PreferenceStore(Context appContext) {
        this.appContext = appContext;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public final String getPreference(String preferenceKey, String defaultValue) {
        u1_2.m(preferenceKey, "key");
        u1_2.m(defaultValue, "defaultValue");
        String preferenceValue = this.preferences.getString(preferenceKey, defaultValue);
        // A missing key returns defaultValue, and the null check also turns a null from getString
        // into defaultValue. A key holding a non-string value makes getString throw
        // ClassCastException.
        return preferenceValue == null ? defaultValue : preferenceValue;
    }
}
