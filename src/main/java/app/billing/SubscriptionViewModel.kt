/*
 * Turns the shared billing manager's yearly and monthly product flows into text flows through
 * SubscriptionFlow kinds 1 and 2. It also keeps a purchased flag that starts false.
 */
package app.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import billingmodel.SubscriptionFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Subscription and premium screens: the billing manager, price labels and the purchase flag. */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application) {
    val billing: BillingManager = BillingManager.billingManager
    private val purchased = MutableStateFlow(false)
    val flagFlow: StateFlow<Boolean> = purchased
    val textFlow: Flow<Any?> = SubscriptionFlow(billing.yearlyFlow, PriceFormatter(application), 1)
    val priceFlow: Flow<Any?> = SubscriptionFlow(billing.monthlyFlow, PriceFormatter(application), 2)

    init {
        // Once the manager calls this collector, flagFlow holds true; nothing here sets it back.
        billing.purchaseCollector = { purchased.value = true }
    }
}
