package app.task;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Scope of the storage scan; it belongs to no screen, so the scan outlives a closed home screen.
 */
public final class ScanScope {
    public static final CoroutineScope instance = GlobalScope.INSTANCE;
}
