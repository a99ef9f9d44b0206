// Room's entity insertion/update adapter under its obfuscated name: d bind.
package o2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import s2.g_2;
import storage.EntityAdapter;

public abstract class e_2 extends EntityAdapter {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public abstract void d(g_2 statement, Object entity);

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        d(new g_2(statement), entity);
    }
}
