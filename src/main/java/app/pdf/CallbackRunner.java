/*
 * Runnable that turns an integer result into a Boolean for a Function1 callback;
 * PdfPasswordChecker posts it with runOnUiThread.
 */
package app.pdf;

/**
 * Reports TRUE to the callback for result 1 and FALSE for any other result.
 */
public final class CallbackRunner implements Runnable {
	public final int result;
	public final kotlin.jvm.functions.Function1 callback;

	public CallbackRunner(int result, kotlin.jvm.functions.Function1 callback) {
		this.result = result;
		this.callback = callback;
	}

	@Override
	public final void run() {
		int result = this.result;
		kotlin.jvm.functions.Function1 callback = this.callback;
		// Only 1 maps to TRUE; 0, 2 and every other value give FALSE. A null callback is skipped
		// without error.
		switch (result) {
			case 0:
				if (callback != null) {
					callback.invoke(Boolean.FALSE);
				}
				break;
			case 1:
				if (callback != null) {
					callback.invoke(Boolean.TRUE);
				}
				break;
			default:
				if (callback != null) {
					callback.invoke(Boolean.FALSE);
				}
				break;
		}
	}
}
