// Stand-in for the Firebase transport storage use against its limit.
package metrics;

public final class EventLimit {
    public final long currentBytes;
    public final long maxBytes;

    public EventLimit(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
