/*
 * Holds the shared static logging state: the Logger2 root, a separate app.logging.Logger root, and
 * the volatile trees array that Logger2's static log calls read. The log, d and logInfo helpers
 * forward straight to Logger2.
 */
package app.logging2;

import java.util.ArrayList;

/**
 * Holds the root logger and the array of planted loggers.
 */
public abstract class LoggerRegistry {

	public static final Logger2 rootLogger = new Logger2();

	public static final Logger2 INSTANCE = rootLogger;

	public static final app.logging.Logger ROOT = new app.logging.Logger();

	public static final app.logging.Logger logger = ROOT;

	/**
	 * Planted loggers; starts out empty.
	 */
	public static volatile Logger2[] trees;

	static {
		new ArrayList<>();
		// An empty array rather than null lets Logger2's for-each loops run zero times, so nothing
		// is written until loggers are planted.
		trees = new Logger2[0];
	}

	public static app.logging.Logger getRootLogger() {
		return ROOT;
	}

	public static void log(Object... args) {
		Logger2.logDebug(args);
	}

	public static void d(Object... args) {
		Logger2.logDebug(args);
	}

	public static void logInfo(Object... args) {
		Logger2.logInfo(args);
	}
}
