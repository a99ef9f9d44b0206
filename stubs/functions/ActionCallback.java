// Stands for kotlin.jvm.functions.Function0 under another name; call() and invoke() are the same body.
package functions;

public interface ActionCallback extends kotlin.jvm.functions.Function0, java.util.concurrent.Callable {
    @Override
    default Object invoke() {
        return call();
    }

    @Override
    default Object call() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }
}
