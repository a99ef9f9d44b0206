package app.logging2;

import java.util.ArrayList;

/**
 * Holds the root logger and the array of planted loggers.
 */
public abstract class LoggerRegistry {

	public static final Logger2 rootLogger = new Logger2();

	/**
	 * Planted loggers; starts out empty.
	 */
	public static volatile Logger2[] trees;

	static {
		new ArrayList<>();
		// Empty array rather than null, so loops over trees run zero times.
		trees = new Logger2[0];
	}
}
