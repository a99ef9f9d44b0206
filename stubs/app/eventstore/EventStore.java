// Stand-in for the Firebase transport SQLite event store helpers.
package app.eventstore;

import android.database.Cursor;

import app.transport.EncodingFormat;

public final class EventStore {
    public static final EncodingFormat DEFAULT_ENCODING = new EncodingFormat("proto");

    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
