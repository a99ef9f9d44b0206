// Stand-in for the Firebase transport store's cursor reader.
package eventstore;

public final class CursorHandler implements EventStoreUser {
    public final EventStore store;
    public final int kind;

    public CursorHandler(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
