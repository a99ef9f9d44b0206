// Stand-in for Firebase transport's generated NetworkConnectionInfo value (Firebase is not in the build).
package transport;

public final class AutoValue_NetworkConnectionInfo extends NetworkConnectionInfo {
}
