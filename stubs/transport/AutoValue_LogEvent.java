// Stand-in for Firebase transport's generated LogEvent value (Firebase is not in the build).
package transport;

public final class AutoValue_LogEvent extends LogEvent {
}
