// Stand-in for the Play Billing BillingClientStateListener.
package d4;

public interface c_2 {
    void c(i_2 billingResult);
}
