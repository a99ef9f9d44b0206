// Stand-in for the Firebase Crashlytics report exception.
package crash;

public final class ThreadRecord {
    public final String type;
    public final String reason;
    public final BinaryList frames;
    public final CrashFrame causedBy;
    public final Integer overflowCount;

    /**
     * Nulls are accepted here, whereas Crashlytics' AutoValue builder throws for a missing
     * required property.
     */
    public ThreadRecord(String type, String reason, BinaryList frames, CrashFrame causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
