// Room's SharedSQLiteStatement under its obfuscated name: b createQuery.
package o2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class l0_2 extends SharedSQLiteStatement {
    public l0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }
}
