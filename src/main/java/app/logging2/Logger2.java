package app.logging2;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.Arrays;

/**
 * Logging front end. Each static call is forwarded once per logger planted in
 * {@link LoggerRegistry#trees}; setTag sets the tag on every planted logger.
 */
public final class Logger2 {

	public final ThreadLocal explicitTag = new ThreadLocal<>();

	public static void logDebug(Object... args)
	{
		u1_2.m(args, "args");
		// The volatile array is read once; with no planted loggers the call does nothing.
		Logger2[] treeArray = LoggerRegistry.trees;
		for (Logger2 tree : treeArray) {
			// Each planted logger gets its own copy of the arguments, made fresh on every
			// iteration.
			Object[] targetArgs = Arrays.copyOf(args, args.length);
			tree.println(Log.DEBUG, targetArgs);
		}
	}

	public static void log(Object... args)
	{
		logDebug(args);
	}

	public static void trace(Object... args)
	{
		logVerbose(args);
	}

	public static void uprootAll()
	{
		// Every planted logger is removed at once; later calls reach none of them.
		LoggerRegistry.trees = new Logger2[0];
	}

	public static void logInfo(Object... args)
	{
		u1_2.m(args, "args");
		Logger2[] treeArray = LoggerRegistry.trees;
		for (Logger2 tree : treeArray) {
			Object[] targetArgs = Arrays.copyOf(args, args.length);
			tree.println(Log.INFO, targetArgs);
		}
	}

	public static void logVerbose(Object... args)
	{
		u1_2.m(args, "args");
		Logger2[] treeArray = LoggerRegistry.trees;
		for (Logger2 tree : treeArray) {
			Object[] targetArgs = Arrays.copyOf(args, args.length);
			tree.println(Log.VERBOSE, targetArgs);
		}
	}

	public static void logWarn(Object... args)
	{
		u1_2.m(args, "args");
		Logger2[] treeArray = LoggerRegistry.trees;
		for (Logger2 tree : treeArray) {
			Object[] targetArgs = Arrays.copyOf(args, args.length);
			tree.println(Log.WARN, targetArgs);
		}
	}

	public static void logError(Object... args)
	{
		u1_2.m(args, "args");
		Logger2[] treeArray = LoggerRegistry.trees;
		for (Logger2 tree : treeArray) {
			Object[] targetArgs = Arrays.copyOf(args, args.length);
			tree.println(Log.ERROR, targetArgs);
		}
	}

	/** Writes the arguments, joined by spaces, to the system log under this logger's tag. */
	private void println(int priority, Object[] args)
	{
		Log.println(priority, (String) explicitTag.get(), TextUtils.join(" ", args));
	}

	public final void setTag(String tag_st)
	{
		// Touches every planted logger; with none planted the tag is set nowhere.
		for (Logger2 tree : LoggerRegistry.trees) {
			// A ThreadLocal, so the tag applies only to the calling thread.
			tree.explicitTag.set(tag_st);
		}
	}
}
