/*
 * Runtime exception with two modes. Mode 1 wraps another Exception and forwards its message,
 * localized message, text and stack trace, with details holding a string prefix. Mode 0 behaves as
 * a plain exception whose message can be formatted through f_2.u with arguments stored by
 * setArguments.
 */
package app.exception;

import com.bumptech.glide.f_2;

import core.ErrorSource;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps an exception (mode 1), or carries a message that may be formatted
 * with arguments (mode 0).
 */
public final class WrappedException extends RuntimeException {
	public final static int MODE_MESSAGE = 0;

	public int mode;

	public Object cause;

	public Serializable details;

	/**
	 * details becomes an empty prefix for RuntimeException causes and "ExceptionConverter: " for
	 * checked ones; toString and the printStackTrace overloads print it before the cause.
	 */
	public WrappedException(final Exception cause) {
		super(cause);
		this.mode = 1;
		this.cause = cause;
		this.details = cause instanceof RuntimeException ? "" : "ExceptionConverter: ";
	}

	/**
	 * Stays in mode 0; cause holds the ErrorSource.
	 */
	public WrappedException(final ErrorSource cause, String message) {
		this(message);
		this.cause = cause;
	}

	public WrappedException(final String message) {
		super(message);
		mode = MODE_MESSAGE;
	}
	
	public WrappedException(final String message, final Exception cause) {		
		super(message, cause);
		mode = MODE_MESSAGE;
	}
	
	/**
	 * Replaces details with a list of the arguments; getMessage uses it only in mode 0, and the
	 * mode 1 branches cast details to String.
	 */
	public void setArguments(final Object... args) {
		this.details = new ArrayList<>();
		Collections.addAll((List<Object>) this.details, args);
	}
	
	@Override
	public Throwable fillInStackTrace() {
		// The Throwable constructor calls this while mode is still 0, so a stack is captured at
		// construction; the mode 1 branch only skips later refills.
		switch (mode) {
		case 1:
			return this;

		default:
			return super.fillInStackTrace();
		}
	}

	@Override
	public String getLocalizedMessage() {
		switch (mode) {
		case 1:
			return ((Exception)cause).getLocalizedMessage();

		default:
			return super.getLocalizedMessage();
		}
	}

	@Override
	public String getMessage() {
		switch (mode) {
			case MODE_MESSAGE:
				final List<Object> list = (List<Object>)details;
				// No arguments (details null or empty) means the raw message is returned.
				if (list != null && list.size() != 0) {
					final Object[] objects = new Object[list.size()];
					for (int i = 0; i < list.size(); i++) {
						objects[i] = list.get(i);
					}
					return f_2.u(super.getMessage(), objects);
				} else {
					return super.getMessage();
				}
			default:
				return ((Exception)cause).getMessage();
		}
	}

	@Override
	public void printStackTrace() {
		switch (mode) {
			default:
			case MODE_MESSAGE:
				super.printStackTrace();
				break;

			case 1:
				printStackTrace(System.err);
				break;
		}
	}

	@Override
	public String toString() {
		switch (mode) {
			default:
			case MODE_MESSAGE:
				return super.toString();

			case 1:
				return ((String)details) + (Exception)cause;
		}
	}

	public void printStackTrace(final PrintStream printStream) {
		switch (mode) {
			default:
			case MODE_MESSAGE:
				super.printStackTrace(printStream);
				break;

			case 1:
				// Holding the stream's lock keeps the prefix and the cause's trace together for
				// writers that lock the same stream.
				synchronized (printStream) {
					printStream.print((String)details);
					((Exception)cause).printStackTrace(printStream);
				}
				break;
		}
	}

	public void printStackTrace(final PrintWriter printWriter) {
		switch (mode) {
			default:
			case MODE_MESSAGE:
				super.printStackTrace(printWriter);
				break;

			case 1:
				synchronized (printWriter) {
					printWriter.print((String)details);
					((Exception)cause).printStackTrace(printWriter);
				}
				break;
		}
	}
}
