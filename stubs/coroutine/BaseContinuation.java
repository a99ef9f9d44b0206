// Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl: the real ContinuationImpl, plus create() under each continuation alias.
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl implements suspension.SuspendCallback, continuation.SuspendCallback,
        continuation.Continuation, continuation.ContinuationHandle, app.continuation.Continuation, app.continuation.Resumable,
        callbacks.Completion, sd.e_2 {

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /**
     * Unlike BaseContinuationImpl, which has only this two-argument create, this wraps the
     * completion and passes it down each alias overload in turn, so a subclass may override any
     * one of them; if none does, the last throws as Kotlin's does.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, (suspension.SuspendCallback) CompletionAdapter.of(completion));
    }

    public suspension.SuspendCallback create(Object value, suspension.SuspendCallback completion) {
        return (suspension.SuspendCallback) create(value, (continuation.SuspendCallback) completion);
    }

    public continuation.SuspendCallback create(Object value, continuation.SuspendCallback completion) {
        return (continuation.SuspendCallback) create(value, (continuation.Continuation) completion);
    }

    public continuation.Continuation create(Object value, continuation.Continuation completion) {
        return (continuation.Continuation) create(value, (continuation.ContinuationHandle) completion);
    }

    public continuation.ContinuationHandle create(Object value, continuation.ContinuationHandle completion) {
        return (continuation.ContinuationHandle) create(value, (app.continuation.Continuation) completion);
    }

    public app.continuation.Continuation create(Object value, app.continuation.Continuation completion) {
        return (app.continuation.Continuation) create(value, (app.continuation.Resumable) completion);
    }

    public app.continuation.Resumable create(Object value, app.continuation.Resumable completion) {
        return (app.continuation.Resumable) create(value, (callbacks.Completion) completion);
    }

    public callbacks.Completion create(Object value, callbacks.Completion completion) {
        return (callbacks.Completion) create(value, (sd.e_2) completion);
    }

    public sd.e_2 create(Object value, sd.e_2 completion) {
        return (sd.e_2) create(value, (coroutines.Continuation) completion);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
