// Stand-in for the Firebase Crashlytics telemetry record.
package telemetry;

public final class TelemetryRecord {
    public final String first;
    public final String second;
    public final String third;
    public final RecordHeader header;
    public final RecordDetails details;

    public TelemetryRecord(String first, String second, String third, RecordHeader header, RecordDetails details) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.header = header;
        this.details = details;
    }
}
