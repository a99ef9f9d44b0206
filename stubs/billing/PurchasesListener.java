// Stand-in for the Play Billing PurchasesResponseListener seen by its timeout task.
package billing;

public interface PurchasesListener {
}
