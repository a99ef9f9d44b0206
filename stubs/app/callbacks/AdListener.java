// Stands for kotlin.jvm.functions.Function1 under another name; onResult and invoke are the same body.
package app.callbacks;

public interface AdListener extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object value) {
        return onResult(value);
    }

    default Object onResult(Object value) {
        return invoke(value);
    }
}
