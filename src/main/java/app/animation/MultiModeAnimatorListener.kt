/*
 * Adapts one animator update listener to three per-frame jobs chosen by kind: 0 invalidates the
 * parent of an ad holder's view, 1 copies the animated Float into shape-drawable elevations, and
 * any other kind animates trailing dots on a TextView.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable as ProgressDrawable
import ads.AdRequestConfig
import ui.AdHolder

class MultiModeAnimatorListener(val kind: Int, val source: Any, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // For the default branch, source must be a String and the animated value an Int dot count,
        // so "Wait" at value 3 shows "Wait...".
        when (kind) {
            0 -> (((source as AdRequestConfig).holder as AdHolder).view.parent as View).invalidate()
            1 -> {
                val layout = source as AppBarLayout
                // Kind 1 needs an animator that produces Float values, or this cast throws.
                val progress = animator.animatedValue as Float
                (target as ProgressDrawable).elevation = progress
                layout.statusBarForeground?.let { (it as? ProgressDrawable)?.elevation = progress }
                val iterator = emptyList<Any>().iterator()
                // fails on the first registered entry
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
            }
            else -> {
                (target as TextView).text = "${source as String}${".".repeat(animator.animatedValue as Int)}"
            }
        }
    }
}
