// Stands for kotlinx.coroutines.Dispatchers.IO under another name.
package app.task;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScanDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private ScanDispatcher() {
    }
}
