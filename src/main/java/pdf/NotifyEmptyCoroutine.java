/*
 * A coroutine body that reports "no result" by calling an optional listener with null.
 * PdfScanCoroutine hands it to its scope on the failure path. create makes a new instance per
 * completion that shares the same listener, and invoke runs the body at once with Done as the
 * resume value.
 */
package pdf;

import config.ErrorReporter;

import continuation.SuspendCallback;

import coroutine.LambdaImpl;

import functions.AdListener;
import functions.CoroutineAction;

import result.Done;

import task.TaskScope;

public final class NotifyEmptyCoroutine extends LambdaImpl implements CoroutineAction {
    public final AdListener callback;

    public NotifyEmptyCoroutine(AdListener callback, SuspendCallback completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        return new NotifyEmptyCoroutine(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyEmptyCoroutine) create((TaskScope) scope, (SuspendCallback) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure runs before the listener. If it throws for a failed resume value, the
        // listener is not called.
        ErrorReporter.throwOnFailure(result);
        AdListener callback = this.callback;
        // A null listener means nothing is reported, and the body still finishes with Done.
        if (callback != null) {
            callback.onResult(null);
        }
        return Done.INSTANCE;
    }
}
