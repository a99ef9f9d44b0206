// Stand-in for Firebase transport's encoder of LogEvent (Firebase is not in the build).
package transport;

public final class LogEventEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
}
