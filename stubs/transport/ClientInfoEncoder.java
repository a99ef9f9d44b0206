// Stand-in for Firebase transport's encoder of ClientInfo (Firebase is not in the build).
package transport;

public final class ClientInfoEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
}
