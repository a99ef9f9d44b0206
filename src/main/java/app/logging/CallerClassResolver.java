package app.logging;

/**
 * Exposes the classes of the current execution stack.
 */
public final class CallerClassResolver extends SecurityManager {
	
	/**
	 * Overridden to make the protected stack query public. The innermost frame comes first.
	 */
	@Override
	public final Class[] getClassContext() {
		return super.getClassContext();
	}
	
}
