// Stand-in for the Play Billing QueryProductDetailsParams.Builder.
package y3;

public final class c_2 {
    public Object b;

    public c_2(Object unused) {
    }
}
