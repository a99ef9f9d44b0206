// Stand-in for the Firebase transport store function that reads the metrics time window.
package eventstore;

public final class EventStoreTime implements EventStoreUser {
    public final long now;
    public final int kind;

    public EventStoreTime(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        return null;
    }
}
