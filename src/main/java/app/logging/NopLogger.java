/*
 * Implements every logging method as an empty body, so it can stand in wherever a logger is needed
 * but no output is wanted.
 */
package app.logging;

import com.google.android.gms.internal.ads.wv0;

/**
 * Fixed-level logger that does nothing.
 */
public final class NopLogger extends wv0 {
	
	/**
	 * DelegatingLogger uses this single shared instance whenever its delegate is null.
	 */
	final public static NopLogger INSTANCE = new NopLogger();
	
	public NopLogger() {
		super(1);
	}
	
	@Override
	public final void trace(final String message) {}
	
	@Override
	public final void debug(final String message) {}
	
	@Override
	public final void info(final String message) {}
	
	@Override
	public final void warn(final String message) {}
	
	@Override
	public final void error(final String message, final Exception error) {}
	
	@Override
	public final String getName() {
		return "NOP";
	}
	
}
