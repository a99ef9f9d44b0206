// Stand-in for the Firebase Messaging task continuations: passes the task's result on.
package app.handlers;

import app.tasks.PendingTask;
import app.tasks.TaskContinuation;

public final class ResultHandler implements TaskContinuation {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(PendingTask task) {
        return task.getResult();
    }
}
