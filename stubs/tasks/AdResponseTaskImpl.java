// Stand-in for the Play services Task implementation: a result, continuations and listeners.
package tasks;

import java.util.concurrent.Executor;

public final class AdResponseTaskImpl implements AdResponseTask {
    public Object result;
    public Exception exception;
    public boolean complete;

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        return result;
    }

    /**
     * Never runs the continuation and returns this task; Play services returns a new task.
     */
    public Object continueWith(Executor executor, Object continuation) {
        return this;
    }

    public AdResponseTaskImpl addCompleteListener(Object listener) {
        return this;
    }
}
