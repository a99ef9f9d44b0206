// Stands for Timber's Forest under an obfuscated name (a/c/e/g = d/e/i/w, f = tag); forwards to app.logging2.Logger2.
package xf;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

public final class a_2 {
    public static void a(Object... args) {
        Logger2.logDebug(args);
    }

    public static void c(Object... args) {
        Logger2.logError(args);
    }

    public static void e(Object... args) {
        Logger2.logInfo(args);
    }

    public static void g(Object... args) {
        Logger2.logWarn(args);
    }

    public final void f(String tag) {
        LoggerRegistry.rootLogger.setTag(tag);
    }
}
