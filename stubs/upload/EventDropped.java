// Stand-in for the Firebase transport store function that counts a dropped event.
package upload;

import eventstore.EventStoreUser;
import metrics.DropReason;

public final class EventDropped implements EventStoreUser {
    public final long count;
    public final String source;
    public final DropReason reason;

    public EventDropped(long count, String source, DropReason reason) {
        this.count = count;
        this.source = source;
        this.reason = reason;
    }

    @Override
    public Object apply(Object database) {
        return null;
    }
}
