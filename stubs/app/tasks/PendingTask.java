// Stand-in for the Play services Task that remote-config fetches and other service calls return.
package app.tasks;

public interface PendingTask {
    boolean isSuccessful();

    Object getResult();

    Exception getException();

    PendingTask addOnCompleteListener(TaskCompleteListener listener);

    PendingTask continueWith(java.util.concurrent.Executor executor, TaskContinuation continuation);
}
