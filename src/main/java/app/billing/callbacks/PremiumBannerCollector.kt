/*
 * Collects the premium activity's view model flagFlow and hands each value to a PremiumFlagUpdater
 * bound to the same activity. The class can be launched directly as a suspend lambda, and it
 * ignores the CoroutineScope it receives.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import flows.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumBannerCollector(
    val activity: Premium_1_Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        activity.getViewModel().flagFlow.collectFlow(
            PremiumFlagUpdater(activity, null),
        )
    }
}
