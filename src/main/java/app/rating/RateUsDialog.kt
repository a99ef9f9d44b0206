package app.rating

import android.app.Activity
import app.callbacks.FileBaseActivity

/** Shows the rate-us sheet of the screen that asks for it. */
class RateUsDialog(activity: Activity) {
    init {
        val screen = activity as FileBaseActivity
        screen.handleRateUs(screen)
    }
}
