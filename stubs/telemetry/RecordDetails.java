// Stand-in for the Firebase Crashlytics telemetry details.
package telemetry;

public abstract class RecordDetails {
}
