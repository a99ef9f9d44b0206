package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import billingmodel.SubscriptionFlow
import flows.collectFlow

/**
 * Collects subscriptionPlansM through a SubscriptionFlow built with this activity and 3, passing
 * each result to SubscriptionPriceUpdater.
 */
class SubscriptionPlanCollector(
    val activity: SubscriptionActivity,
) {
    suspend fun collect() {
        SubscriptionFlow(
            activity.subscriptionViewModel.billing.yearlyFlow,
            activity,
            3,
        )
            .collectFlow(
                SubscriptionPriceUpdater(activity),
            )
    }
}
