// Stand-in for the Firebase Crashlytics report event.
package crash;

public final class EventRecord {
    public final Long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final EventExtra extra;

    /**
     * Nulls pass unchecked here, whereas the Crashlytics AutoValue builder throws for missing
     * required properties.
     */
    public EventRecord(Long timestamp, String type, AppInfo app, DeviceInfo device, EventExtra extra) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.extra = extra;
    }
}
