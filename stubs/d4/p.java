// Stand-in for the Play Billing PurchasesResponseListener.
package d4;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface p {
    void f(i_2 billingResult, List<Purchase> purchases);
}
