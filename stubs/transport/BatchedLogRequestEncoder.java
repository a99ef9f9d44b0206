// Stand-in for Firebase transport's encoder of BatchedLogRequest (Firebase is not in the build).
package transport;

public final class BatchedLogRequestEncoder {
    public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();
}
