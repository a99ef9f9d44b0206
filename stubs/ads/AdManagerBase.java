// Stand-in for the app-open ad library's base manager: ad state, load times and the current screen.
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.va_2;

public class AdManagerBase implements Application.ActivityLifecycleCallbacks {
    private static final long FRESH_MILLIS = 4L * 60 * 60 * 1000;

    public final Application application;
    public final SharedPreferences prefs;
    public final String installKey = "app_open_install_time";
    public final String loadTimeKey = "app_open_load_time";
    public AdSettings initialDelay = AdSettings.DEFAULT;
    public va_2 appOpenAd;
    public boolean isShowingAd;
    public boolean readyToShow;
    public Activity currentActivity;
    public String currentScreen;
    public String lastShownScreen;

    public AdManagerBase(Application application) {
        this.application = application;
        this.prefs = application.getSharedPreferences("app_open_ads", Context.MODE_PRIVATE);
        application.registerActivityLifecycleCallbacks(this);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public boolean isAdShowing() {
        return isShowingAd;
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public boolean isAdFresh() {
        return now() - prefs.getLong(loadTimeKey, 0L) < FRESH_MILLIS;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        currentScreen = activity.getClass().getName();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
