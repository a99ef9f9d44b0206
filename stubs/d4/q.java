// Stand-in for the Play Billing PurchasesUpdatedListener.
package d4;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface q {
    void e(i_2 billingResult, List<Purchase> purchases);
}
