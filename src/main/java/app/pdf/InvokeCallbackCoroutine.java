/*
 * Runs a stored ActionCallback inside a coroutine. invoke builds a fresh copy through create,
 * bound to the given continuation, and invokeSuspend calls execute after passing the incoming
 * result to ErrorReporter.throwOnFailure. execute runs on whatever thread the launching scope
 * uses, and the body returns Unit without suspending.
 */
package app.pdf;

import app.config.ErrorReporter;
import app.task.CoroutineScope;
import functions.ActionCallback;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class InvokeCallbackCoroutine extends coroutine.LambdaImpl  implements functions.CoroutineAction{
    public final ActionCallback $callback;

    public InvokeCallbackCoroutine(ActionCallback actionCallback, SuspendCallback continuation) {
        super(2, continuation);
        this.$callback = actionCallback;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new InvokeCallbackCoroutine(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        this.$callback.execute();
        return UnitValue.INSTANCE;
    }
}
