// Stand-in for the Firebase Crashlytics report device part.
package crash;

public abstract class DeviceInfo {
}
