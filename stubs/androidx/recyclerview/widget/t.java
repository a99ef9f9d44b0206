// DiffUtil's Diagonal under its obfuscated name: a x, b y, c size.
package androidx.recyclerview.widget;

public final class t {
    public int a;
    public int b;
    public int c;
}
