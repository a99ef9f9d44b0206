// Stands for the ad SDK's worker thread factory: whether network use is blocked, and where errors go.
package threads;

public final class WorkerThreadFactory {
    public final boolean blockNetwork;
    public final ErrorHandler errorHandler;

    public WorkerThreadFactory(boolean blockNetwork, ErrorHandler errorHandler) {
        this.blockNetwork = blockNetwork;
        this.errorHandler = errorHandler;
    }

    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
