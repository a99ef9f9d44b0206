// Stand-in for the Firebase Crashlytics report signal part.
package crash;

public abstract class SignalInfo {
}
