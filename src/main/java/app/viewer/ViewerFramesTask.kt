/*
 * Runs as a suspend block on the main dispatcher. It replaces whatever the ad frame held with a
 * new banner, starts a request with a fixed config, and then attaches a listener. A loaded ad
 * hides only the placeholder and leaves the banner visible. A failed load hides both the frame and
 * the placeholder, so no empty slot is left on screen.
 */
package app.viewer

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import adconfig.AdRequestConfig
import adcallbacks.AdListener
import aderror.LoadError
import ads.BannerAdRequest
import ads.BannerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Loads the viewer's banner into [adFrame]; when none loads, the frame and its placeholder are hidden. */
class ViewerFramesTask(
    val activity: Activity,
    val adFrame: FrameLayout,
    val placeholder: FrameLayout?,
    val continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Views are created and changed here, so this must run on Main. The block returns as soon as
     * the request is started, not when the ad arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val banner = BannerAdView(activity)
        adFrame.removeAllViews()
        adFrame.addView(banner)
        banner.loadRequest(BannerAdRequest(AdRequestConfig(17)))
        banner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                placeholder?.visibility = View.GONE
            }

            override fun onAdFailedToLoad(error: LoadError) {
                adFrame.visibility = View.GONE
                placeholder?.visibility = View.GONE
            }
        })
    }
}
