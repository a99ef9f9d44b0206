/*
 * Remembers the last started activity that implements FilesListListener and, on a process ON_START
 * event, either shows a cached app open ad on it or starts loading one. The fields appOpenAd,
 * loadTime, isLoadingAd and isShowingAd are shared with the load and content callbacks, which each
 * receive this instance. onActivityStarted must set currentActivity before onMoveToForeground can
 * act, because a null activity makes it return at once.
 */
package elvibex.filereader.office.pdf.word.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.callbacks.AppOpenContentCallback;
import app.callbacks.AppOpenLoadCallback;

import app.compat2.AppCallbacks;

import app.logging2.Logger2;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.measurement.u1_2;

import java.util.Date;

import adconfig.AdRequestConfig;

import app.filelist.FilesListListener;

import adrequest.AdRequest;

/**
 * Shows an app open ad when the app returns to the foreground and
 * loads a new one when none is available.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /* ------------------------------------------------------------- */
    /* ------------------------  refresh policy  ------------------- */
    /* ------------------------------------------------------------- */
    private static final long ONE_HOUR   = 60 * 60 * 1000;
    /**
     * 4 × 3,600,000 = 14,400,000 ms.
     */
    private static final long FOUR_HOURS = 4 * ONE_HOUR;

    // a loaded ad counts as available for 4 hours
    private static final long cacheExpirySoft = FOUR_HOURS;


    /* ------------------------------------------------------------- */
    /* ---------------------------  state  ------------------------- */
    /* ------------------------------------------------------------- */
    public va_2   appOpenAd;
    /**
     * Epoch milliseconds of the last load. This file only reads it.
     */
    public long               loadTime      = 0L;
    public boolean            isLoadingAd   = false;
    public boolean            isShowingAd   = false;

    public Activity currentActivity;           // last started activity that may show the ad

    /* ------------------------------------------------------------- */
    /* ---------------------------  helpers  ----------------------- */
    /* ------------------------------------------------------------- */

    public boolean isAdAvailable(){
        if (appOpenAd == null) return false;
        // For example, an ad loaded 3 h ago gives 10,800,000 < 14,400,000 and is available, while
        // one loaded 5 h ago is not. If loadTime is still 0, elapsed is huge and the result is
        // false.
        long elapsed = (new Date().getTime()) - loadTime;
        return (elapsed < cacheExpirySoft);
    }

    /** Starts loading a new ad unless one is loading or still available */
    public void loadAd(Activity ctx){
        // The early return stops repeated foreground events from starting overlapping requests
        // while a load is pending or a fresh ad exists.
        if (d_2.d(ctx) || isLoadingAd || isAdAvailable()) return;
        // The flag is set before the request so that a call arriving during the load sees it.
        isLoadingAd = true;

        va_2.b(
                ctx,
                null,
                new AdRequest(new AdRequestConfig(0x11)),
                new AppOpenLoadCallback(0, this)
        );
    }

    /* =============================================================
       APP FOREGROUND
       ============================================================= */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Logger2.logInfo();

        Activity ctx = currentActivity;
        if (ctx == null) return;

        AppCallbacks callbacks = new AppCallbacks();
        if (isShowingAd){
            Log.d(null, "The app open ad is already showing.");
            return;
        }
        if (!isAdAvailable()) {
            Log.d(null, "The app open ad is not ready yet.");
            // The ad loaded here can only be shown on a later ON_START, not this one.
            loadAd(ctx);
            return;
        }

        // fall through to show
        Log.d(null, "Will show ad.");
        u1_2.j(appOpenAd);
         // The content callback is attached and isShowingAd is set before c(ctx) runs, so a
         // foreground event during the show returns early.
         appOpenAd.b.a = new AppOpenContentCallback(this, callbacks, ctx);
        isShowingAd = true;
        u1_2.j(appOpenAd);
        appOpenAd.c(ctx);
    }

    // No-op lifecycle callbacks...................................................



    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        u1_2.m(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        u1_2.m(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        u1_2.m(activity, "activity");
    }




    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        u1_2.m(activity, "activity");
        u1_2.m(bundle, "outState");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        u1_2.m(activity, "activity");
    }


    @Override
    public void onActivityResumed(Activity activity) {
        u1_2.m(activity, "activity");
        Logger2.logInfo();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        u1_2.m(activity, "activity");
        // While an ad is showing, currentActivity is left unchanged, so activities started by the
        // ad do not replace it.
        if (this.isShowingAd) {
            return;
        }
        Activity activity2 = null;
        // Any other started activity clears currentActivity, which blocks showing until a
        // FilesListListener activity starts again.
        if (activity instanceof FilesListListener) {
            activity2 = activity;
        }
        this.currentActivity = activity2 != null ? activity2 : null;


    }


}
