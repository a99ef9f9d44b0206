package app.pdf

import android.app.Activity
import android.view.View
import elvibex.filereader.office.pdf.word.R

/**
 * Runs when a native ad fails to load: kind 3 hides the home screen's ad views.
 */
class NativeAdCallback(val kind: Int, val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            activity.findViewById<View>(R.id.ad_nativePlaceHolder)?.visibility = View.GONE
            activity.findViewById<View>(R.id.ad_native)?.visibility = View.GONE
        }
    }
}
