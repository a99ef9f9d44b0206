package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import flows.collectFlow

/**
 * Feeds each flagFlow value from the view model to PremiumFlagUpdater.
 */
class PremiumBannerCollector(
    val activity: Premium_1_Activity,
) {
    suspend fun collect() {
        activity.getViewModel().flagFlow.collectFlow(
            PremiumFlagUpdater(activity),
        )
    }
}
