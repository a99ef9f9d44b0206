// Stand-in for the Play Billing ProductDetailsResponseListener.
package d4;

import java.util.ArrayList;

public interface o {
    void d(i_2 billingResult, ArrayList<n> productDetails);
}
