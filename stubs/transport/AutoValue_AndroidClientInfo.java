// Stand-in for Firebase transport's generated AndroidClientInfo value (Firebase is not in the build).
package transport;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {
}
