// Stand-in for the Firebase transport SQLite event store: its database, limits and transactions.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

import transport.EncodedString;

public final class EventStore {
    public static final EncodedString DEFAULT_ENCODING = new EncodedString("proto");

    private final SQLiteDatabase database;
    public final EventStoreConfig config = EventStoreConfig.DEFAULT;
    public Object clock;
    public Supplier<String> nameSupplier = () -> "";

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object inTransaction(EventStoreUser function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Gives null whatever is stored, as if no context row existed; the library looks the context
     * up in its database.
     */
    public static Long findContextId(SQLiteDatabase database, Object context) {
        return null;
    }

    public static Object withCursor(Cursor cursor, EventStoreUser function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
