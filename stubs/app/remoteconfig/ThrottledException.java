// Stand-in for the Firebase Remote Config throttling error.
package app.remoteconfig;

public final class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
