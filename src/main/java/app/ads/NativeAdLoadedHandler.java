package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.dn;

import app.dialog.BackgroundTask;

import layout.PlacementViews;

import nativead.NativeLoadListener;
import nativead.SingleAdPlacement;

import functions.AdListener;

/**
 * Handles a loaded native ad. If a placement view can be created for the given
 * placement id and a container is set, the ad is shown in the container. The
 * ad is then passed to the onLoaded callback, if there is one.
 */
public final class NativeAdLoadedHandler implements NativeLoadListener {
	public final Context context;
	public final int placementId;
	public final AdListener onLoaded;
	public final FrameLayout container;
	
	public NativeAdLoadedHandler(final Context context, final int placementId, final AdListener onLoaded, final FrameLayout container) {
		this.context = context;
		this.placementId = placementId;
		this.onLoaded = onLoaded;
		this.container = container;
	}
	
	@Override
	public final void onNativeLoaded(final dn nativeAd) {
		// A null placement or container skips display, but the listener below is still notified.
		SingleAdPlacement adPlacement = PlacementViews.inflate(this.context, this.placementId);
		if (adPlacement != null && this.container != null) {
			// Posting queues the display on the container's message loop, so the listener below
			// may run before the ad appears.
			this.container.post(new BackgroundTask(3,this.container, nativeAd, adPlacement, this.context));
		}
		
		AdListener listener = this.onLoaded;
		if (listener != null) {
			listener.invoke(nativeAd);
		}
	}
}
