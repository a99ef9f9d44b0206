// Stands for Timber's Forest under another name; forwards to app.logging2.Logger2.
package app.logging;

import app.logging2.Logger2;

public final class Logger extends logging.Logger {
    public static void log(Object... args) {
        Logger2.logDebug(args);
    }

    public void logInfo(Object... args) {
        Logger2.logInfo(args);
    }

    public void logError(Object... args) {
        Logger2.logError(args);
    }

    public void logStep(Object... args) {
        Logger2.logDebug(args);
    }
}
