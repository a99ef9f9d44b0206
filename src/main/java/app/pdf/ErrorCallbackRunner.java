/*
 * Runnable that logs through the planted Logger2 loggers, then passes a Boolean to the callback's
 * d method. The Boolean depends only on mode, not on the exception held in error.
 */
package app.pdf;

import com.google.android.gms.internal.measurement.u1_2;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

/**
 * Logs the error, then reports TRUE (modes 0 and 1) or FALSE (any other mode) to the callback.
 */
public final class ErrorCallbackRunner implements Runnable {
	public final Exception error;
	public final zd.l callback;
	public final int mode;

	public ErrorCallbackRunner(Exception error, zd.l callback, int mode) {
		this.mode = mode;
		this.error = error;
		this.callback = callback;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		zd.l callback = this.callback;
		Exception exc = this.error;
		// Cases 0 and 1 run the same steps and both give TRUE; every other mode gives FALSE.
		switch (mode) {
			case 0:
				u1_2.m(exc, "$e");
				Logger2 logger2 = LoggerRegistry.rootLogger;
				exc.getMessage();
				Object[] args = new Object[0];
				logger2.getClass();
				// With an empty argument array, TextUtils.join yields an empty string, so each
				// planted logger gets an empty message; with none planted nothing is written.
				Logger2.logInfo(args);
				// The log call has already run, so a null callback still leaves the log entry.
				if (callback != null) {
					callback.d(Boolean.TRUE);
					break;
				}
				break;
			case 1:
				u1_2.m(exc, "$e");
				Logger2 logger22 = LoggerRegistry.rootLogger;
				exc.getMessage();
				Object[] args2 = new Object[0];
				logger22.getClass();
				Logger2.logInfo(args2);
				if (callback != null) {
					callback.d(Boolean.TRUE);
					break;
				}
				break;
			default:
				u1_2.m(exc, "$e");
				Logger2 logger23 = LoggerRegistry.rootLogger;
				exc.getMessage();
				Object[] args3 = new Object[0];
				logger23.getClass();
				Logger2.logInfo(args3);
				if (callback != null) {
					callback.d(Boolean.FALSE);
					break;
				}
				break;
		}
	}
}
