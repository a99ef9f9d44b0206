// Stand-in for the Play services TaskCompletionSource of the review flow.
package tasks;

public final class AdResponse {
    public final AdResponseTaskImpl task = new AdResponseTaskImpl();

    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }

    public void setException(Exception error) {
        task.exception = error;
        task.complete = true;
    }
}
