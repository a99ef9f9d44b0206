// Stands for Timber's Forest under another name; forwards to app.logging2.Logger2.
package logging;

import app.logging2.Logger2;

public final class LogForest {
    private LogForest() {
    }

    public static void log(Object... args) {
        Logger2.logDebug(args);
    }
}
