// Stand-in for Firebase transport's encoder of AndroidClientInfo (Firebase is not in the build).
package transport;

public final class AndroidClientInfoEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
}
