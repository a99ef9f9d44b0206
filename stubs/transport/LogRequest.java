// Stand-in for Firebase transport's LogRequest value (Firebase is not in the build).
package transport;

public class LogRequest {
}
