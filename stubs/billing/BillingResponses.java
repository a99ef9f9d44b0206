// Stand-in for the Play Billing fixed results used by its timeout tasks.
package billing;

public final class BillingResponses {
    public static final BillingResponse TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");

    private BillingResponses() {
    }
}
