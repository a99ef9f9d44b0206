// Stands for kotlinx.coroutines.Dispatchers: a is the IO pool.
package app.task;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class c0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private c0_2() {
    }
}
