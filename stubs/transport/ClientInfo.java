// Stand-in for Firebase transport's ClientInfo value (Firebase is not in the build).
package transport;

public class ClientInfo {
}
