package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import flows.collectFlow

/**
 * Feeds each priceFlow value from the view model to PremiumPriceUpdater.
 */
class PremiumStateCollector(
    val activity: Premium_1_Activity,
) {
    suspend fun collect() {
        activity.getViewModel().priceFlow.collectFlow(
            PremiumPriceUpdater(activity),
        )
    }
}
