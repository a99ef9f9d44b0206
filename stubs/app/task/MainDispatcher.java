// Stands for kotlinx.coroutines.Dispatchers: dispatcher and main are the IO pool, the schedulers the default pool.
package app.task;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher main = Dispatchers.getIO();
    public static final kotlinx.coroutines.scheduling.d_2 defaultScheduler = new kotlinx.coroutines.scheduling.d_2();
    public static final kotlinx.coroutines.scheduling.d_2 scheduler = defaultScheduler;

    private MainDispatcher() {
    }
}
