// Room's EntityInsertionAdapter / EntityDeletionOrUpdateAdapter under a readable name: a shared statement that binds one entity.
package storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import o2.l0_2;

public abstract class EntityAdapter extends l0_2 {
    public EntityAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, Object entity);
}
