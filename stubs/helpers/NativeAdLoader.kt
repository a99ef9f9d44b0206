// Stand-in for the ad module's cached native ad loader, handing on to the failing native loader.
package helpers

import android.app.Activity
import android.widget.FrameLayout
import ads.loadNativeAd
import extra.blue.line.adsmanager.ADUnitType

object NativeAdLoader {
    fun loadNative(
        activity: Activity,
        nativeAdFrame: FrameLayout?,
        layoutResId: Int,
        adUniqueKey: ADUnitType,
        cacheKey: String?,
        nativeAdHandleCallback: Function1<*, *>?,
        delayMillis: (() -> Any?)?,
        adsTag: String?,
    ) {
        loadNativeAd(activity, nativeAdFrame, layoutResId, adUniqueKey, cacheKey, nativeAdHandleCallback, delayMillis, adsTag)
    }
}
