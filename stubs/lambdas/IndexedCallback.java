// Stand-in for the Firebase Remote Config continuation that completes with the fetch response once its configs are cached.
package lambdas;

import app.tasks.CompletedTask;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class IndexedCallback implements TaskContinuation {
    public final int kind;
    public final Object response;

    public IndexedCallback(int kind, Object response) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object then(PendingTask task) {
        return CompletedTask.succeeded(response);
    }
}
