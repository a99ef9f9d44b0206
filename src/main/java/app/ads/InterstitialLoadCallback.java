/*
 * Receives the outcome of an interstitial load. On success it builds an
 * InterstitialContentCallback from the same context, unit type, reload flag, callbacks and tag. It
 * wires that callback to the ad's remote object through a ContentCallbackBridge, then hands the ad
 * to the loaded listener wrapped in an InterAdPair. On failure it only logs and runs the failed
 * callback.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.qj;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import remote.ContentCallbackBridge;
import remote.RemoteAd;

import adlog.AdLog;

import interstitial.AdLoader;

import aderror.LoadError;

import adload.LoadCallback;

import functions.ActionCallback;
import functions.AdListener;

/**
 * Handles the result of loading an interstitial ad. On success it attaches an
 * {@link InterstitialContentCallback} to the ad and passes the ad to the loaded
 * listener; on failure it calls the failed callback. The tag is used for logging.
 */
public final class InterstitialLoadCallback extends LoadCallback {
	public final Context context;
	public final ADUnitType unitType;
	public final boolean reloadAd;
	public final String tag;
	public final ActionCallback failedCallback;
	public final ActionCallback dismissCallback;
	public final AdListener loadedCallback;
	
	public InterstitialLoadCallback(final Context context, final ADUnitType unitType, final boolean reloadAd, final AdListener loadedCallback, final ActionCallback failedCallback, final ActionCallback dismissCallback, final String tag) {
		this.tag = tag;
		this.failedCallback = failedCallback;
		this.loadedCallback = loadedCallback;
		this.dismissCallback = dismissCallback;
		this.reloadAd = reloadAd;
		this.context = context;
		this.unitType = unitType;
	}
	
	@Override
	public void onLoadFailed(final LoadError loadAdError) {
		// The LoadError itself is not inspected; every failure takes the same path.
		Log.e("All Document Reader-->" + this.tag, "Failed ");
		
		if (failedCallback != null) {
			failedCallback.invoke();
		}
	}
	
	@Override
	public void onLoaded(final Object ad) {
		final AdLoader interstitialAd = (AdLoader) ad;
		Log.e("All Document Reader-->" + this.tag, "Loaded ");
		
		final InterstitialContentCallback contentCallback = new InterstitialContentCallback(context, unitType, reloadAd, loadedCallback, dismissCallback, failedCallback, tag);
		try {
			// c is read through the qj cast; if it is null no content callback is attached, yet
			// the listener still runs.
			final RemoteAd remoteAd = ((qj) interstitialAd).c;
			if (remoteAd != null) {
				remoteAd.setContentCallback(new ContentCallbackBridge(contentCallback));
			}
		} catch (RemoteException e) {
			AdLog.error("#007 Could not call remote method.", e);
		}
		if (loadedCallback != null) {
			// The interstitial fills the first slot of the pair and the second stays null.
			loadedCallback.invoke(new InterAdPair(interstitialAd, null));
		}
	}
}
