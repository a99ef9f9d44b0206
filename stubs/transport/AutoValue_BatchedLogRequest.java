// Stand-in for Firebase transport's generated BatchedLogRequest value (Firebase is not in the build).
package transport;

public final class AutoValue_BatchedLogRequest extends BatchedLogRequest {
}
