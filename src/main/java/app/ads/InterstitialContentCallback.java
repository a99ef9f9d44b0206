/*
 * Reacts to the events of an interstitial ad being shown, logging each event under the tag. A
 * dismissal runs the dismiss callback. When reloadAd is set, a dismissal or a failed show starts a
 * fresh interstitial load through InterAdsManagerKt with the stored context, unit type and
 * callbacks.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import core.ContentCallback;

import showerror.ShowError;

import functions.ActionCallback;
import functions.AdListener;

/**
 * Handles the events of a shown interstitial ad: logs them, calls the dismiss
 * callback when the ad is closed, and loads a new ad afterwards if reloading
 * is enabled.
 */
public final class InterstitialContentCallback extends ContentCallback {
	
	public final Context context;
	public final String tag;
	public final ADUnitType unitType;
	public final ActionCallback dismissCallback;
	public final AdListener loadedCallback;
	public final ActionCallback failedCallback;
	public final boolean reloadAd;
	
	/**
	 * Takes dismiss before failed, the reverse of InterstitialLoadCallback's constructor; both are
	 * ActionCallback, so a swapped pair still compiles.
	 */
	public InterstitialContentCallback(final Context context, final ADUnitType unitType, final boolean reloadAd, final AdListener loadedCallback, final ActionCallback dismissCallback, final ActionCallback failedCallback, final String tag) {
		this.tag = tag;
		this.dismissCallback = dismissCallback;
		this.reloadAd = reloadAd;
		this.context = context;
		this.unitType = unitType;
		this.loadedCallback = loadedCallback;
		this.failedCallback = failedCallback;
	}
	
	@Override
	public void onAdDismissed() {
		Log.e("All Document Reader-->" + this.tag, "Closed ");
		// The caller's dismiss callback runs before the reload starts.
		if (dismissCallback != null) {
			dismissCallback.invoke();
		}
		if (reloadAd) {
			InterAdsManagerKt.loadInterstitialAd(context, unitType, reloadAd, loadedCallback, dismissCallback, failedCallback, tag);
		}
	}
	
	@Override
	public void onAdFailedToShow(final ShowError adError) {
		Log.e("All Document Reader-->" + this.tag, "Failed ");
		if (reloadAd) {
			// Unlike the dismiss path, this reload passes null in place of the failed callback and
			// the tag.
			InterAdsManagerKt.loadInterstitialAd(context, unitType, reloadAd, loadedCallback, dismissCallback, null, null);
		}
	}
	
	@Override
	public void onAdShown() {
		Log.e("All Document Reader-->" + this.tag, "Show ");
	}
}
