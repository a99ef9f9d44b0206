// Stand-in for the Firebase transport count of dropped events for one reason.
package metrics;

public final class DroppedEvents {
    public final long count;
    public final DropReason reason;

    public DroppedEvents(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
