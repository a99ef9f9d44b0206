// Stands for kotlin.jvm.functions.Function0, its body named openDocument.
package callbacks;

public interface ActionCallback extends app.callbacks.ActionCallback {
    Object openDocument();

    @Override
    default Object invoke() {
        return openDocument();
    }
}
