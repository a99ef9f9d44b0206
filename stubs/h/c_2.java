// Stand-in for the Play Billing ConsumeResponseListener: copies the result into the caller's holders.
package h;

import d4.i_2;

public final class c_2 {
    public final int kind;
    public final ae.m code;
    public final ae.n result;

    public c_2(int kind, ae.m code, ae.n result) {
        this.kind = kind;
        this.code = code;
        this.result = result;
    }

    public void d(i_2 billingResult) {
        code.a = billingResult.a;
        result.a = billingResult;
    }
}
