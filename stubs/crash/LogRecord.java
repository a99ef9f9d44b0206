// Stand-in for the Firebase Crashlytics report exit-info part.
package crash;

public abstract class LogRecord {
}
