// Stands for kotlinx.coroutines.android.HandlerContext (the main dispatcher) under a readable name: its handler.
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
