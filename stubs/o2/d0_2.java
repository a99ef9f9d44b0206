// Room's RoomDatabase under its obfuscated name: k query, e the invalidation tracker (b createLiveData).
package o2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import database.LiveQuery;

import java.util.concurrent.Callable;

public abstract class d0_2 extends RoomDatabase {
    public final Tracker e = new Tracker();

    public final Cursor k(SupportSQLiteQuery query) {
        return query(query);
    }

    public final class Tracker {
        public final LiveQuery b(String[] tableNames, Callable computeFunction) {
            return new LiveQuery(getInvalidationTracker().createLiveData(tableNames, computeFunction));
        }

        public final LiveQuery createLiveData(String[] tableNames, Callable computeFunction) {
            return b(tableNames, computeFunction);
        }
    }
}
