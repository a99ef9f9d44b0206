// Stand-in for Firebase transport's generated LogRequest value (Firebase is not in the build).
package transport;

public final class AutoValue_LogRequest extends LogRequest {
}
