/*
 * Collects the subscription view model's flagFlow and forwards each value to a
 * SubscriptionFlagUpdater for the same activity. It is usable as a suspend lambda, and the scope
 * argument is ignored.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.SubscriptionActivity
import flows.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionStateCollector(
    val activity: SubscriptionActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.subscriptionViewModel.flagFlow.collectFlow(
            SubscriptionFlagUpdater(activity, null),
        )
    }
}
