package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import flows.collectFlow

/**
 * Feeds each flagFlow value from the view model to SubscriptionFlagUpdater.
 */
class SubscriptionStateCollector(
    val activity: SubscriptionActivity,
) {
    suspend fun collect() {
        activity.subscriptionViewModel.flagFlow.collectFlow(
            SubscriptionFlagUpdater(activity),
        )
    }
}
