// Stand-in for Firebase transport's encoder of NetworkConnectionInfo (Firebase is not in the build).
package transport;

public final class NetworkConnectionInfoEncoder {
    public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
}
