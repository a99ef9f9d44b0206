/*
 * Loads a native ad into adContainer when invoked through b(), which does the same work for every
 * viewerType. Type 0 asks NativeAds for a fresh viewer ad. Any other type reads the ad cached in
 * AllDocApp and uses it to fill adContainer, or hides both containers when none is cached.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.base.AllDocApp;
import elvibex.filereader.office.pdf.word.views.LanguageChooseActivity;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.NativeAdItem;
import app.billing.callbacks.ActionDispatcher;
import ads.NativeAds;
import extra.blue.line.adsmanager.ADUnitPlacements;
import extra.blue.line.adsmanager.NativeAdPair;

/**
 * Loads a native ad: type 0 shows the viewer ad, any other type fills the language
 * screen ad from the one cached in {@link AllDocApp}, or hides both containers when
 * none is cached.
 */
public final class NativeAdLoader extends ae.h_2 implements zd.a_2 {
	public final androidx.appcompat.app.AppCompatActivity activity;
	public final FrameLayout adContainer;
	public final FrameLayout viewerContainer;
	public final int viewerType;

	public NativeAdLoader(androidx.appcompat.app.AppCompatActivity activity, FrameLayout adContainer, FrameLayout viewerContainer, int viewerType) {
		super(0);
		this.viewerType = viewerType;
		this.activity = activity;
		this.adContainer = adContainer;
		this.viewerContainer = viewerContainer;
	}

	@Override
	public final Object b() {
		qd.h_2 unit = qd.h_2.a;
		switch (this.viewerType) {
			case 0:
				loadNativeAd();
				return unit;
			default:
				loadNativeAd();
				return unit;
		}
	}

	public final void loadNativeAd() {
		int type = this.viewerType;
		View viewerView = this.viewerContainer;
		switch (type) {
			case 0:
				// viewerView goes into the ActionDispatcher given to NativeAds; adContainer is the
				// container passed for the viewer_native layout.
				NativeAds.loadNativeAd(this.activity, this.adContainer, R.layout.native_banner_ad_design_viewer, ADUnitPlacements.MM_VIEWER_NATIVE_AD, "show_viewer_native_ad", null, new ActionDispatcher(5, viewerView, null), "VIEWERNATIVE");
				return;
			default:
				// The cast throws ClassCastException unless the activity is a
				// LanguageChooseActivity, so any non-zero type needs that activity.
				Activity activity = (LanguageChooseActivity) this.activity;
				Application application = activity.getApplication();
				// An Application that is not AllDocApp gives a null app and so a null cached ad,
				// which leads to the hide path rather than an exception.
				AllDocApp app = application instanceof AllDocApp ? (AllDocApp) application : null;
				NativeAdItem cachedAd = app != null ? app.nativeAd : null;
				FrameLayout adContainer = this.adContainer;
				if (cachedAd != null) {
					Application application1 = activity.getApplication();
					AllDocApp app1 = application1 instanceof AllDocApp ? (AllDocApp) application1 : null;
					// nativeAd is read again from the application here, not taken from cachedAd.
					NativeAdItem nativeAd = app1 != null ? app1.nativeAd : null;
					NativeAdPair nativeAdPair = new NativeAdPair(nativeAd);
					nativeAdPair.populate(activity, R.layout.native_ad_lang, adContainer);
					return;
				}
				// With no cached ad, both containers get 8 (View.GONE) so they take no space; null
				// containers are skipped.
				if (viewerView != null) {
					viewerView.setVisibility(8);
				}
				if (adContainer != null) {
					adContainer.setVisibility(8);
					return;
				}
				return;
		}
	}
}
