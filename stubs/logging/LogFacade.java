// Stands for Timber's Forest instance under another name.
package logging;

public final class LogFacade {
    public static final LogFacade instance = new LogFacade();

    private LogFacade() {
    }
}
