// Stand-in for the Firebase transport record of dropped events.
package app.transport.upload;

import app.transport.metrics.DropReason;

public final class DroppedEventRecord {
    public final long count;
    public final String source;
    public final DropReason reason;

    public DroppedEventRecord(long count, String source, DropReason reason) {
        this.count = count;
        this.source = source;
        this.reason = reason;
    }
}
