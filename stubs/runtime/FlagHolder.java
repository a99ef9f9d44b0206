// Stands for kotlin.jvm.internal.Ref.BooleanRef (its element field named value).
package runtime;

public final class FlagHolder implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
