/*
 * Full-screen content callback for an app-open ad held by AppOpenAdManager. On dismissal or a
 * failed show it clears the manager's stored ad and its showing flag, and logs the event. Only
 * dismissal then asks the manager to load a new ad for the captured activity. A successful show
 * only logs.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.base.AppOpenAdManager;

import android.app.Activity;
import android.util.Log;

import showerror.ShowError;
import app.compat2.AppCallbacks;
import core.ContentCallback;

public final class AppOpenContentCallback extends ContentCallback {

    public final Activity activity;
    public final AppCallbacks callback;
    public final AppOpenAdManager manager;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, AppCallbacks callback, Activity activity) {
        super();
        this.manager = appOpenAdManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The ad and the flag are reset before loadAd runs, so the reload starts from the same
        // empty state that a failed show leaves.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d(null, "onAdDismissedFullScreenContent.");
        this.callback.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShow(ShowError error) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Unlike dismissal, a failed show leaves the manager without an ad and starts no reload
        // here.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        StringBuilder sb = new StringBuilder("onAdFailedToShowFullScreenContent: ");
        sb.append((String) error.message);
        Log.d(null, sb.toString());
        this.callback.getClass();
    }

    @Override
    public final void onAdShown() {
        this.manager.getClass();
        Log.d(null, "onAdShowedFullScreenContent.");
    }
}
