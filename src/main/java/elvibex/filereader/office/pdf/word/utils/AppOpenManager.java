/*
 * Handles app-open ads for the application: the constructor registers the manager as a lifecycle
 * observer, each ON_START records a first-start time when needed and schedules a UiTask, and
 * loadAd requests an ad through va_2.a with an AppOpenLoadCallback. The ad unit, request and
 * attempt ceiling are fixed at construction, and loadAttempts is compared against that ceiling
 * before each request.
 */
package elvibex.filereader.office.pdf.word.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.o0_2;

import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.measurement.u1_2;

import app.config.ErrorReporter;

import app.callbacks.AdLoadedAction;
import app.callbacks.AppOpenLoadCallback;
import app.category.UiTask;

import ads.AdManagerBase;

import ads.AdSettings;

import adrequest.AdRequest;

import functions.ActionCallback;

public class AppOpenManager extends AdManagerBase implements LifecycleObserver {

    public final String adUnitId;
    public final int maxLoadAttempts;
    public final String prefKey;
    public final AdRequest adRequest;
    public int loadAttempts;


    public final ActionCallback loadCallback;

    public AppOpenManager(
            Application application,
            AdSettings initialDelay,
            String adUnitId,
            AdRequest adRequest,
            AdLoadedAction callback
    ) {
        super(application);
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.maxLoadAttempts = Integer.MAX_VALUE;
        this.prefKey = "show_app_open_ad";
        loadCallback = callback;
        o0_2.i.f.a(this);
        this.initialDelay = initialDelay;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        if (!u1_2.d(initialDelay, AdSettings.NONE)) {
            SharedPreferences sharedPrefs = prefs;
            String key = installKey;
            // Writes the current time under installKey only when none is stored; a stored 0 counts
            // as absent, so later starts keep the first timestamp.
            long installTime = sharedPrefs.getLong(key, 0L);
            if (installTime == 0L) {
                long now = now();
                sharedPrefs.edit().putLong(key, now).apply();
            }
        }
        Log.e("All Document Reader-->AppOpen", "Started ");
        // Posts the UiTask to the main looper 100 ms later instead of running it inside the
        // lifecycle callback.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(2, this), 100L);
    }

    public final void loadAd() {
        Application application = this.application;
        // A request goes out only when d_2.d(application) is false, d_2.p(prefKey) is true,
        // loadAttempts has not reached Integer.MAX_VALUE and no ad is currently showing.
        if (!com.bumptech.glide.d_2.d(application) && (prefKey == null || com.bumptech.glide.d_2.p(prefKey)) && loadAttempts != maxLoadAttempts) {
            if (isAdShowing()) {
                return;
            }
            AppOpenLoadCallback callback = new AppOpenLoadCallback(1, this);

            // Any Throwable from the request is wrapped by ErrorReporter.createFailure and the
            // result dropped, so a failed request does not propagate out of loadAd.
            try {
                va_2.a(application, adUnitId, adRequest, callback);
            } catch (Throwable e) {
                ErrorReporter.createFailure(e);
            }
        }
    }

}
