// Room.databaseBuilder under a readable name, with its migration flags as fields.
package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public final class DatabaseBuilder {
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    private final RoomDatabase.Builder builder;

    public DatabaseBuilder(Context context, Class klass, String name) {
        builder = Room.databaseBuilder(context, klass, name);
    }

    public final void addMigration(Migration migration) {
        builder.addMigrations(migration);
    }

    public final RoomDatabase build() {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
