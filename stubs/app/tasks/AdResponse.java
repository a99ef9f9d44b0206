// Stand-in for the Play services TaskCompletionSource: completes a task with a result or a failure.
package app.tasks;

public final class AdResponse {
    private PendingTask task;

    public void setResult(Object result) {
        task = CompletedTask.succeeded(result);
    }

    public void setException(Exception error) {
        task = CompletedTask.failed(error);
    }

    public PendingTask getTask() {
        return task;
    }
}
