// Stand-in for the Firebase Crashlytics telemetry header.
package telemetry;

public abstract class RecordHeader {
}
