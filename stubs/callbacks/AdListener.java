// Stands for kotlin.jvm.functions.Function1 under another name; onCountUpdated calls it.
package callbacks;

public interface AdListener extends kotlin.jvm.functions.Function1 {
    default void onCountUpdated(Object value) {
        invoke(value);
    }
}
