// Stand-in for the Firebase transport persisted event.
package eventstore;

public final class EventRecord {
    public final long id;
    public final Object context;
    public final Object event;

    public EventRecord(long id, Object context, Object event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
