package app.documents;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Steps 5 to 6 (variant 0) and 6 to 7 (variant 1); each makes sure the three tables exist.
 */
public final class DocMigration extends Migration {

   public DocMigration(int variant) {
      super(5 + variant, 6 + variant);
   }

   @Override
   public void migrate(SupportSQLiteDatabase db) {
      DocOpenCallback.createTables(db);
   }
}
