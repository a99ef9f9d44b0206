// Stand-in for the Firebase Crashlytics report exception part.
package crash;

public abstract class CrashFrame {
}
