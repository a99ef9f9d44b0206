// Stands for kotlinx.coroutines.GlobalScope under another name.
package app.task;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;
    public static final CoroutineScope scope = INSTANCE;

    private AppScope() {
    }
}
