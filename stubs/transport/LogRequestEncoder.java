// Stand-in for Firebase transport's encoder of LogRequest (Firebase is not in the build).
package transport;

public final class LogRequestEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
}
