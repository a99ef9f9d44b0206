// Stand-in for the AdMob AdError given when a full-screen ad cannot be shown.
package showerror;

public final class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
