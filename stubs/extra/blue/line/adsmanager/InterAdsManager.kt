// Stand-in for the ad module's interstitial loader: there is no ad network, so each load fails at once.
@file:JvmName("InterAdsManagerKt")

package extra.blue.line.adsmanager

import android.content.Context

@JvmOverloads
fun loadInterstitialAd(
    context: Context,
    adUnit: ADUnitType,
    reloadAd: Boolean,
    onLoaded: ((InterAdPair) -> Any?)? = null,
    onDismiss: (() -> Any?)? = null,
    onFailed: (() -> Any?)? = null,
    remoteKey: String? = null,
    adsTag: String? = null,
) {
    onFailed?.invoke()
}
