/*
 * Collects the premium activity's view model textFlow into a TextUpdateAction bound to the given
 * TextView. It is usable as a suspend lambda, and the CoroutineScope passed to invoke is unused.
 */
package app.billing.callbacks

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import android.widget.TextView
import flows.collectFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PremiumTextUpdater(
    val activity: Premium_1_Activity,
    val view: TextView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        activity.getViewModel().textFlow.collectFlow(TextUpdateAction(view, null))
    }
}
