// Stands for kotlin.jvm.functions.Function0 (invoke named b).
package zd;

public interface a_2 extends app.callbacks.ActionCallback {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
