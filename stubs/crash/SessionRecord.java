// Stand-in for the Firebase Crashlytics report execution.
package crash;

public final class SessionRecord {
    public final BinaryList threads;
    public final CrashFrame exception;
    public final LogRecord appExitInfo;
    public final SignalInfo signal;
    public final BinaryList binaries;

    /**
     * Every argument may be null here, unlike the Crashlytics AutoValue builder, which throws when
     * a required property is missing.
     */
    public SessionRecord(BinaryList threads, CrashFrame exception, LogRecord appExitInfo, SignalInfo signal, BinaryList binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
