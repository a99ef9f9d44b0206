// Stand-in for the Play Billing check that a legacy SkuDetails entry is usable.
package a;

public final class a_2 {
    private a_2() {
    }

    public static void x(Object skuDetails) {
    }
}
