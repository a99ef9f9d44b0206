// Stand-in for the ad module's native ad loader: there is no ad network, so each load fails at once.
@file:JvmName("NativeAds")

package ads

import android.app.Activity
import android.widget.FrameLayout
import extra.blue.line.adsmanager.ADUnitType

@JvmOverloads
fun loadNativeAd(
    activity: Activity,
    nativeAdFrame: FrameLayout?,
    layoutResId: Int,
    adUnit: ADUnitType,
    remoteKey: String? = null,
    onLoaded: Function1<*, *>? = null,
    onFailed: (() -> Any?)? = null,
    adsTag: String? = null,
) {
    onFailed?.invoke()
}
