// Stand-in for Firebase transport's AndroidClientInfo value (Firebase is not in the build).
package transport;

public class AndroidClientInfo {
}
