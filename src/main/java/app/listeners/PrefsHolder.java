/*
 * Base that opens the "Prefs" shared preferences with mode 0, which keeps them private to the app,
 * and holds them with the context for subclasses.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.pdf.AppUtilsKt;

import java.text.SimpleDateFormat;

public abstract class PrefsHolder {
  public final Context context;
  public final SharedPreferences prefs;

  public PrefsHolder(Context context) {
    this.context = context;
    SimpleDateFormat dateFormat = AppUtilsKt.dateFormat;
    this.prefs = context.getSharedPreferences("Prefs", 0);
  }
}
