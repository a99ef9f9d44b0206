// Stand-in for the Play Billing QueryProductDetailsParams.
package d4;

public final class s {
    public final Object a;

    public s(y3.c_2 builder) {
        this.a = builder.b;
    }
}
