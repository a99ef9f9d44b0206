// Stand-in for Firebase transport's generated ClientInfo value (Firebase is not in the build).
package transport;

public final class AutoValue_ClientInfo extends ClientInfo {
}
