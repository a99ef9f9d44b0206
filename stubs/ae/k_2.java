// Stands for kotlin.jvm.internal.Ref.BooleanRef (its element field named a).
package ae;

public final class k_2 implements java.io.Serializable {
    public boolean a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
