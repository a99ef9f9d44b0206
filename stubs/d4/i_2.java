// Stand-in for the Play Billing BillingResult: response code and debug message.
package d4;

public final class i_2 {
    public int a;
    public String b = "";

    public i_2() {
    }

    i_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
