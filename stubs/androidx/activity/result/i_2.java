// Stand-in for the Play Billing BillingFlowParams.SubscriptionUpdateParams.
package androidx.activity.result;

public final class i_2 {
    public int b;
    public int c;
    public Object d;
    public Object e;

    public i_2(Object unused) {
    }

    public int a() {
        return b;
    }

    public int c() {
        return c;
    }
}
