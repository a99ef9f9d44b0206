// Stands for kotlin.jvm.internal.Ref.IntRef (its element field named a).
package ae;

public final class m implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
