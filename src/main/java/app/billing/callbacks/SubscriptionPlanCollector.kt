/*
 * Wraps the billing yearlyFlow in a SubscriptionFlow together with the activity and the constant
 * 3, then collects it into a SubscriptionPriceUpdater for the same activity. It can be launched as
 * a suspend lambda; the CoroutineScope passed to invoke is unused.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import billingmodel.SubscriptionFlow
import flows.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionPlanCollector(
    val activity: SubscriptionActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        SubscriptionFlow(
            activity.subscriptionViewModel.billing.yearlyFlow,
            activity,
            3,
        )
            .collectFlow(
                SubscriptionPriceUpdater(activity, null),
            )
    }
}
