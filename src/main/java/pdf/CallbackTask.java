/*
 * One ad callback class serving two owners, chosen by kind. Kind 0 holds an AppOpenManager and an
 * optional ActionCallback; kind 1 holds an ad view adapter and an interstitial listener. onAdShown
 * and onAdDismissed switch on kind. The app-open branch maintains the manager's showing flag and
 * ad reference and reloads on dismissal. The other branch logs the event and forwards it to the
 * listener's b object, logging any RemoteException instead of throwing it. A failure to show does
 * nothing.
 */
package pdf;

import core.ContentCallback;

import showerror.ShowError;

import adlogging.AdLog;

import elvibex.filereader.office.pdf.word.utils.AppOpenManager;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.vn;

import functions.ActionCallback;

import mediation.InterstitialAdListener;

import app.task.DialogHelper;

public final class CallbackTask extends ContentCallback {
    /**
     * Only the two constructors set kind, to 0 or 1. Kind 0 selects the case 0 branches, and kind
     * 1 falls into the default branches.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public CallbackTask(AppOpenManager appOpenManager, ActionCallback onInstallListener) {
        this.kind = 0;
        this.first = appOpenManager;
        this.second = onInstallListener;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.first;
                // Clearing the ad reference and the showing flag before loadAd lets a fresh
                // app-open ad be fetched. The callback run afterwards is the manager's
                // loadCallback, not the ActionCallback held in second.
                appOpenManager.appOpenAd = null;
                appOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
                ActionCallback adCallback = appOpenManager.loadCallback;
                if (adCallback != null) {
                    adCallback.call();
                }
                Log.e("All Document Reader-->AppOpen", "Closed ");
                return;
            default:
                // On the kind 1 path, the closed event is logged and passed on to the listener's b
                // object. A RemoteException from that call is logged with the #007 message and
                // goes no further.
                vn interstitialListener = (vn) (InterstitialAdListener) this.second;
                interstitialListener.getClass();
                DialogHelper.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    // keeps the checked exception reachable for the catch below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((il) interstitialListener.b).G();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShow(ShowError failure) {
    }

    @Override
    public final void onAdShown() {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((AppOpenManager) this.first).isShowingAd = true;
                ActionCallback actionCallback = (ActionCallback) second;
                if (actionCallback != null) {
                    actionCallback.call();
                }
                Log.e("All Document Reader-->AppOpen", "Show ");
                return;
            default:
                vn interstitialListener = (vn) (InterstitialAdListener) second;
                interstitialListener.getClass();
                DialogHelper.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    // keeps the checked exception reachable for the catch below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((il) interstitialListener.b).M();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                return;
        }
    }

    /**
     * Kind 1 stores the adapter in first and the listener in second. Only second is read later, by
     * the default branches.
     */
    public CallbackTask(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialAdListener interstitialListener) {
        this.kind = 1;
        this.first = abstractAdViewAdapter;
        this.second = interstitialListener;
    }
}
