/*
 * Typed getters and setters over the shared "Prefs" store that PrefsHolder opens, with one key per
 * setting. Getters return a default when a key was never written. Setters that use edit().apply()
 * write in the background, while the in-memory value changes at once.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.u1_2;

public final class AppPreferences extends PrefsHolder {
  public AppPreferences(Context context) {
    super(context);
  }

  public int getRateCount() {
    // A default of -1 lets callers tell a count that was never stored from a stored 0.
    return prefs.getInt("rate_count", -1);
  }

  public boolean isPageLoaded() {
    return prefs.getBoolean("is_page_loaded", false);
  }

  public boolean isNightMode() {
    return prefs.getBoolean("is_night_mode", false);
  }

  public boolean isPermissionGiven() {
    return prefs.getBoolean("is_permission_given", false);
  }

  public void setAlreadyLoaded(boolean b) {
    ao0.o(prefs, "is_already_loaded", b);
  }

  public void setPageLoaded(boolean b) {
    ao0.o(prefs, "is_page_loaded", b);
  }

  public String getLanguage() {
    // Falls back to "en" when no language has been chosen yet.
    String str = prefs.getString("languageSelected", "en");
    u1_2.j(str);
    return str;
  }

  public void setLanguage(String str) {
    u1_2.m(str, "languageSelected");
    prefs.edit().putString("languageSelected", str).apply();
  }

  public void setRateCount(int count) {
    prefs.edit().putInt("rate_count", count).apply();
  }

  public void setSortBy(String str) {
    u1_2.m(str, "sortingType");
    prefs.edit().putString("sortBy", str).apply();
  }

  public boolean getScanPdf() {
    return prefs.getBoolean("scanPdf", false);
  }

  public boolean isFirstScanDone() {
    return prefs.getBoolean("is_first_scan_done", false);
  }

  public void setFirstScanDone(boolean b) {
    ao0.o(prefs, "is_first_scan_done", b);
  }

  /**
   * Stays false until setPermissionDeniedForever(true) has been stored.
   */
  public boolean isPermissionDeniedForever() {
    return prefs.getBoolean("is_permission_denied_forever", false);
  }

  public void setPermissionDeniedForever(boolean b) {
    ao0.o(prefs, "is_permission_denied_forever", b);
  }

  public int getInterAdCount() {
    // Reads 0 until setInterAdCount stores a value.
    return prefs.getInt("inter_ad_count", 0);
  }

  public void setInterAdCount(int count) {
    prefs.edit().putInt("inter_ad_count", count).apply();
  }
}
