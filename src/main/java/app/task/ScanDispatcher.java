package app.task;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The storage scan runs on the IO threads.
 */
public final class ScanDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();
}
