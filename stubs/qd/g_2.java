// Stands for kotlin.Triple under an obfuscated name (a, b, c = first, second, third).
package qd;

public final class g_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;
    public final Object c;

    public g_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
