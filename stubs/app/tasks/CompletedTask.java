// Stand-in for a Play services Task that is already finished, with a result or a failure.
package app.tasks;

import java.util.concurrent.Executor;

public final class CompletedTask implements PendingTask {
    private final Object result;
    private final Exception exception;

    private CompletedTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static CompletedTask succeeded(Object result) {
        return new CompletedTask(result, null);
    }

    public static CompletedTask failed(Exception exception) {
        return new CompletedTask(null, exception);
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public PendingTask addOnCompleteListener(TaskCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    @Override
    public PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        try {
            return succeeded(continuation.then(this));
        } catch (RuntimeException e) {
            return failed(e);
        }
    }

    public PendingTask onSuccessTask(Executor executor, TaskContinuation continuation) {
        return isSuccessful() ? (PendingTask) continuation.then(this) : this;
    }
}
