// Stands for kotlin.jvm.internal.Ref.FloatRef under another name.
package refs;

public final class FloatHolder {
    public float value;
}
