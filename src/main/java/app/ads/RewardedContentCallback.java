package app.ads;

import android.content.Context;
import android.util.Log;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import core.ContentCallback;

import showerror.ShowError;

import functions.ActionCallback;
import functions.AdListener;

/**
 * The RewardedContentCallback class is a callback for a shown rewarded ad.
 * When the ad is dismissed it calls the dismiss callback and, if reloading is
 * enabled, loads a new rewarded ad. When the ad fails to show it loads an
 * interstitial ad instead, if reloading is enabled.
 */
public final class RewardedContentCallback extends ContentCallback {
	
	public final Context context;
	public final ADUnitType unitType;
	public final AdListener loadedCallback;
	public final ActionCallback failedCallback;
	public final ActionCallback dismissCallback;
	public final boolean reloadAd;
	
	/**
	 * The parameter order here is dismiss, failed, loaded, which differs from
	 * RewardedLoadCallback.
	 */
	public RewardedContentCallback(final Context context, final ADUnitType unitType, final ActionCallback dismissCallback, final ActionCallback failedCallback, final AdListener loadedCallback, final boolean reloadAd) {
		this.dismissCallback = dismissCallback;
		this.reloadAd = reloadAd;
		this.context = context;
		this.unitType = unitType;
		this.loadedCallback = loadedCallback;
		this.failedCallback = failedCallback;
	}
	
	@Override
	public void onAdDismissed() {
		Log.e("All Document Reader-->Rewarded", "onAdDismissed");
		if (dismissCallback != null) {
			dismissCallback.invoke();
		}
		if (reloadAd) {
			// After dismissal a new rewarded ad loads with the same callbacks. The last argument
			// is null.
			RewardedAdsManagerKt.loadRewardedInterstitialAd(context, unitType, reloadAd, loadedCallback, dismissCallback, failedCallback, null);
		}
	}
	
	@Override
	public void onAdFailedToShow(final ShowError adError) {
		if (reloadAd) {
			// A failed show loads an interstitial instead. The failed callback and tag are
			// dropped, and the dismiss callback is not called here.
			InterAdsManagerKt.loadInterstitialAd(context, unitType, reloadAd, loadedCallback, dismissCallback, null, null);
		}
	}
	
	@Override
	public void onAdShown() {
		
	}
}
