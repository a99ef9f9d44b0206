package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.bq;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import rewarded.RewardedAdLoader;

import aderror.LoadError;

import adload.LoadCallback;

import functions.ActionCallback;
import functions.AdListener;

/**
 * This class is a callback for loading a rewarded ad. On success it attaches a
 * {@link RewardedContentCallback} to the ad and passes the ad to the loaded
 * listener; on failure it calls the failed callback.
 */
public final class RewardedLoadCallback extends LoadCallback {
	
	public final Context context;
	public final ADUnitType unitType;
	public final ActionCallback failedCallback;
	public final AdListener loadedCallback;
	public final ActionCallback dismissCallback;
	public final boolean reloadAd;
	
	/**
	 * The parameter order differs from InterstitialLoadCallback: failed and dismiss come before
	 * loaded, and there is no tag.
	 */
	public RewardedLoadCallback(final Context context, final ADUnitType unitType, final ActionCallback failedCallback, final ActionCallback dismissCallback, final AdListener loadedCallback, final boolean reloadAd) {
		this.failedCallback = failedCallback;
		this.loadedCallback = loadedCallback;
		this.dismissCallback = dismissCallback;
		this.reloadAd = reloadAd;
		this.context = context;
		this.unitType = unitType;
	}
	
	@Override
	public void onLoadFailed(final LoadError loadAdError) {
		// Every rewarded load logs under one fixed tag.
		Log.e("All Document Reader-->Rewarded", "onFailed ");
		
		if (failedCallback != null) {
			failedCallback.invoke();
		}
	}
	
	@Override
	public void onLoaded(final Object ad) {
		// The ad must be a bq. The content callback is stored in its inner holder before the
		// listener is notified.
		final RewardedAdLoader rewardedAd = (RewardedAdLoader) ad;
		Log.e("All Document Reader-->Rewarded", "onAdLoaded ");
		
		((bq) rewardedAd).c.a = new RewardedContentCallback(context, unitType, dismissCallback, failedCallback, loadedCallback, reloadAd);
		
		if (loadedCallback != null) {
			// The rewarded ad goes in the second slot and the interstitial slot is null. This pair
			// uses 1, while the interstitial load uses 2.
			loadedCallback.invoke(new InterAdPair(null, rewardedAd));
		}
	}
}
