/*
 * Load callback shared by two app-open ad holders, chosen by kind: 0 targets AppOpenAdManager, and
 * any other value targets AppOpenManager. A successful load goes through handleLoadedAd, which
 * stores the ad on the target and records when it arrived. A failed load only logs, except that
 * kind 0 also clears the manager's loading flag.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.base.AppOpenAdManager;
import elvibex.filereader.office.pdf.word.utils.AppOpenManager;

import android.util.Log;

import ads.AdManagerBase;
import adload.LoadCallback;
import aderror.LoadError;

import com.google.android.gms.internal.ads.va_2;

import java.util.Date;

public final class AppOpenLoadCallback extends LoadCallback {

    // 0 serves AppOpenAdManager, anything else AppOpenManager.
    public final int kind;
    /**
     * Cast to the holder type that matches kind, so kind and target must agree or the cast fails
     * with ClassCastException.
     */
    public final Object target;

    public AppOpenLoadCallback(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.isLoadingAd = false;
                StringBuilder sb = new StringBuilder("onAdFailedToLoad: ");
                sb.append((String) error.message);
                Log.d(null, sb.toString());
                return;
            default:
                Log.e("All Document Reader-->AppOpen", "Failed ");
                return;
        }
    }

    @Override
    public final void onLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                handleLoadedAd((va_2) obj);
                return;
            default:
                handleLoadedAd((va_2) obj);
                return;
        }
    }

    public final void handleLoadedAd(va_2 ad) {
        switch (this.kind) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                appOpenAdManager.appOpenAd = ad;
                appOpenAdManager.isLoadingAd = false;
                // The load time is stored as epoch milliseconds taken at the moment the ad
                // arrives.
                appOpenAdManager.loadTime = new Date().getTime();
                Log.d(null, "onAdLoaded.");
                return;
            default:
                AdManagerBase appOpenManager = (AppOpenManager) this.target;
                appOpenManager.appOpenAd = ad;
                long now = AdManagerBase.now();
                // For the other holder the load time is persisted in SharedPreferences under the
                // manager's loadTimeKey instead of a field, with apply writing asynchronously.
                // This branch has no loading flag to clear.
                appOpenManager.prefs.edit().putLong(appOpenManager.loadTimeKey, now).apply();
                Log.e("All Document Reader-->AppOpen", "Loaded ");
                return;
        }
    }
}
