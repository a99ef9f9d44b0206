// Stand-in for the Play Billing broadcast receiver holding the purchases listener.
package billing;

public final class BillingReceiver {
    public static int code;

    public Object listener;
}
