// Stand-in for the WorkManager logger.
package workcore;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    /**
     * Always logs, unlike WorkManager, which checks its logging level first.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
