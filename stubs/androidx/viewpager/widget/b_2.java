// ViewPager's ItemInfo under its obfuscated name: b position.
package androidx.viewpager.widget;

public final class b_2 {
    public int b;
}
