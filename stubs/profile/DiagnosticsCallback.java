// Stand-in for the profile installer's diagnostics callback.
package profile;

public interface DiagnosticsCallback {
    void onResultReceived(int code, Object data);

    void onProfileCompressed();
}
