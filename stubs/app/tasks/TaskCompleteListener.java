// Stand-in for the Play services OnCompleteListener.
package app.tasks;

public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
