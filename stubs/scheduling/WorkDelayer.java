// Stands for WorkManager's DelayedWorkTracker: hands delayed work to its scheduler.
package scheduling;

import workmodel.WorkSpecItem;

public final class WorkDelayer {
    public static final String TAG = "DelayedWorkTracker";

    public final Scheduler scheduler;

    public WorkDelayer(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkSpecItem workSpec);
    }
}
