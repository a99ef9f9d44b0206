/*
 * Gives a logger with a fixed name whose target can be swapped at runtime. Each logging call goes
 * to the current delegate, or to the shared NopLogger instance while the delegate is null, so
 * messages logged before a delegate is set are discarded.
 */
package app.logging;

import logger.Logger2;

/**
 * Named logger that forwards to its delegate, or to {@link NopLogger} while no delegate is set.
 */
public final class DelegatingLogger implements Logger2 {
	
	final public String name;
	/**
	 * The field is volatile so a delegate assigned on one thread is seen by logging calls on other
	 * threads, and it may be assigned or cleared at any time.
	 */
	public volatile Logger2 delegate;
	
	public DelegatingLogger(final String name) {
		this.name = name;
	}
	
	@Override
	public final void trace(final String message) {
		(delegate != null ? delegate : NopLogger.INSTANCE).trace(message);
	}
	
	@Override
	public final void debug(final String message) {
		(delegate != null ? delegate : NopLogger.INSTANCE).debug(message);
	}
	
	@Override
	public final void info(final String message) {
		(delegate != null ? delegate : NopLogger.INSTANCE).info(message);
	}
	
	@Override
	public final void warn(final String message) {
		(delegate != null? delegate : NopLogger.INSTANCE).warn(message);
	}
	
	@Override
	public final void error(final String message, final Exception error) {
		(delegate != null ? delegate : NopLogger.INSTANCE).error(message, error);
	}
	
	@Override
	public final String getName() {
		return this.name;
	}
	
	/**
	 * Two instances are equal when their names match, whatever their delegates are.
	 */
	@Override
	public final boolean equals(final Object that) {
		if (this == that) return true;
		if (that == null || this.getClass() != that.getClass()) return false;
		
		final DelegatingLogger that2 = (DelegatingLogger) that;
		return (this.name.equals(that2.name));
	}
	
	@Override
	public final int hashCode() {
		// Hashes only the name, which keeps this consistent with equals.
		return this.name.hashCode();
	}
	
}
