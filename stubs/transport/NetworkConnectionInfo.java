// Stand-in for Firebase transport's NetworkConnectionInfo value (Firebase is not in the build).
package transport;

public class NetworkConnectionInfo {
}
