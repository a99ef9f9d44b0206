/*
 * Consumes each purchase in the list through the billing manager, skipping those still pending.
 */
package app.billing

import com.android.billingclient.api.Purchase

internal class PurchaseCheckContinuation(
    private val purchases: List<Purchase>,
    private val repository: BillingManager
) {
    suspend operator fun invoke() {

        for (purchase in purchases) {
            val purchaseState = purchase.purchaseState
            if (purchaseState == Purchase.PurchaseState.PENDING) continue
            // Consumption runs sequentially, in list order, one suspending call per purchase.
            repository.consumePurchase(purchase.purchaseToken)
        }
    }
}
