// Stand-in for the Play Billing listeners the billing client's timeout tasks call.
package purchases;

import billing.BillingResponse;

import java.util.List;

public interface PurchaseHandler {
    void onDetailsLoaded(BillingResponse result, List<?> details);

    void onPurchasesLoaded(BillingResponse result, List<?> purchases);

    void onPurchasesUpdated(BillingResponse result, List<?> purchases);
}
