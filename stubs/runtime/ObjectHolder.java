// Stands for kotlin.jvm.internal.Ref.ObjectRef (its element field named value).
package runtime;

public final class ObjectHolder implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
