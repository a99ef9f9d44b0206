// Stand-in for the Play Billing BillingFlowParams.
package d4;

public final class g_2 {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;

    public g_2(int unused) {
    }
}
