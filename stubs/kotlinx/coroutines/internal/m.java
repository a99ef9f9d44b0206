// Stands for kotlinx's MainDispatcherLoader: a is Dispatchers.Main.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m() {
    }
}
