// Stands for kotlinx.coroutines.GlobalScope under another name.
package app.task;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class ScanScope {
    public static final CoroutineScope instance = GlobalScope.INSTANCE;

    private ScanScope() {
    }
}
