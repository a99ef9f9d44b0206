// Stand-in for the Play services Continuation.
package tasks;

public interface TaskContinuation {
    Object then(Task task);
}
