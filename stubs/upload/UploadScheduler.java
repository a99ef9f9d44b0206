// Stand-in for the Firebase transport upload scheduler: no backend, so nothing is scheduled.
package upload;

public final class UploadScheduler {
    public void schedule(Object context, int attempt, boolean force) {
    }
}
