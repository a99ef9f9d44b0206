// Stand-in for the Firebase Crashlytics report application part.
package crash;

public abstract class AppInfo {
}
