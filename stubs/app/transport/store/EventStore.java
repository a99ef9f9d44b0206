// Stand-in for the Firebase transport SQLite event store.
package app.transport.store;

import android.database.sqlite.SQLiteDatabase;

import app.transport.sync.GuardedSection;
import app.transport.upload.DroppedEventRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each critical section directly, with no transaction or lock around it, and keeps
 * dropped-event records in an in-memory list instead of the database.
 */
public final class EventStore {
    private final SQLiteDatabase database;
    public final List<DroppedEventRecord> dropped = new ArrayList<>();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public static String toInClause(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object runCriticalSection(GuardedSection section) {
        return section.execute();
    }

    public void recordDropped(DroppedEventRecord record) {
        dropped.add(record);
    }
}
