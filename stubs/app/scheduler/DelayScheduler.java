// Stands for kotlinx.coroutines.DefaultExecutor: resumes a continuation after a delay.
package app.scheduler;

import continuation.ContinuationHandle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class DelayScheduler {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DelayScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private DelayScheduler() {
    }

    public static void schedule(long timeMillis, ContinuationHandle continuation) {
        EXECUTOR.schedule(() -> continuation.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
    }
}
