// Stands for kotlin.jvm.internal.Ref.ObjectRef (its element field named a).
package ae;

public final class n implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
