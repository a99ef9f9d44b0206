// Stand-in for the Firebase Crashlytics app settings.
package settings;

public final class AppSettings {
}
