// Stand-in for the Firebase Crashlytics report result.
package common;

public final class ResultValue {
}
