// Stands for kotlinx's SupervisorJob(parent); o is plus.
package app.task;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class l1_2 {
    private final CompletableJob job;

    public l1_2(Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
    }

    public CoroutineContext o(CoroutineContext context) {
        return job.plus(context);
    }
}
