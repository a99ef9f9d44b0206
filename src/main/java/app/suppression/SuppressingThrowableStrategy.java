package app.suppression;

import com.google.android.gms.internal.measurement.u1_2;

import platform.ThrowableStrategy;

/**
 * Records the exception as suppressed on the cause when no platform version is known or it is
 * at least 19, otherwise defers to the base strategy.
 */
public class SuppressingThrowableStrategy extends ThrowableStrategy {
	
	@Override
	public final void addSuppressed(final Throwable cause, final Throwable exception) {
		u1_2.m(cause, "cause");
		u1_2.m(exception, "exception");
		
		// Throwable.addSuppressed exists only from platform version 19, so older versions go to
		// the base strategy. An unknown (null) version is treated as new enough.
		final Integer version = SdkVersion.value;
		if (version == null || version.intValue() >= 19) cause.addSuppressed(exception); // suppression info
		else super.addSuppressed(cause, exception);
	}
	
}
