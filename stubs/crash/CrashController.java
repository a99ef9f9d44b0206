// Stand-in for the Firebase Crashlytics controller: no crash server, so queued reports are dropped.
package crash;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CrashController {
    public final ReportQueue reportQueue = new ReportQueue();
    public final CompletableFuture<Void> reportsSent = new CompletableFuture<>();
    public boolean started;

    public static void ensureStarted(CrashController controller) {
        controller.started = true;
    }

    public static final class ReportQueue {
        public void submit(Object settings, Executor executor) {
        }
    }
}
