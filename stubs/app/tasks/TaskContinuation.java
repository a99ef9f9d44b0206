// Stand-in for the Play services Task Continuation.
package app.tasks;

public interface TaskContinuation {
    Object then(PendingTask task);
}
