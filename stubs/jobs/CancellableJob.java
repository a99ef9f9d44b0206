// Stand-in for a cancellable job.
package jobs;

public interface CancellableJob {
    void cancel();
}
