// Stand-in for Firebase transport's BatchedLogRequest value (Firebase is not in the build).
package transport;

public class BatchedLogRequest {
}
