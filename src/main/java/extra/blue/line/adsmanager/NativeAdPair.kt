/*
 * Holds one optional native ad and renders it into a container frame. populate does nothing when
 * d_2.d returns true for the context or when no ad is held.
 */
package extra.blue.line.adsmanager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import app.ads.NativeAdItem as NativeAdData
import app.common.Utils
import com.bumptech.glide.d_2

@Keep
data class NativeAdPair(var nativeAM: NativeAdData? = null) {

    val isLoaded get() = nativeAM != null

    fun populate(context: Context, layoutId: Int, nativeLayout: FrameLayout?) {
        if (d_2.d(context)) return
        // A failed inflate or a null container skips rendering. The view swap is posted to the
        // container's queue, where old children are cleared before the filled layout is added and
        // shown.
        if (nativeAM != null) Utils.inflateNativeAdView(context, layoutId)?.let { layout ->
            nativeLayout?.post {
                nativeLayout.removeAllViews()
                Utils.populateNativeAdView(nativeAM!!, layout)
                nativeLayout.addView(layout)
                nativeLayout.visibility = View.VISIBLE
            }
        }
    }
}
