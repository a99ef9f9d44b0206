// Hands a kotlinx completion to code that declares one of the continuation aliases.
package coroutine;

import kotlin.coroutines.CoroutineContext;

final class CompletionAdapter implements suspension.SuspendCallback, continuation.SuspendCallback, continuation.Continuation,
        continuation.ContinuationHandle, app.continuation.Continuation, app.continuation.Resumable, callbacks.Completion, sd.e_2 {
    private final kotlin.coroutines.Continuation delegate;

    private CompletionAdapter(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    static kotlin.coroutines.Continuation of(kotlin.coroutines.Continuation completion) {
        return completion == null || completion instanceof BaseContinuation || completion instanceof CompletionAdapter
                ? completion : new CompletionAdapter(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
