// Stand-in for Firebase transport's LogEvent value (Firebase is not in the build).
package transport;

public class LogEvent {
}
