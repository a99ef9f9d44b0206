/*
 * Room open-helper delegate that builds, removes and opens the three tables of DocDatabase.
 * createTables is the one place the schema is written, and both createAllTables for a fresh
 * database and DocMigration call it; because every statement uses IF NOT EXISTS, running it on a
 * file that already has the tables leaves them and their rows as they are. dropAllTables removes
 * the same three tables. onOpen first stores the opened SupportSQLiteDatabase in the RoomDatabase
 * by reflection, then initialises that database's invalidation tracker with the same handle.
 */
package app.documents;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;

/**
 * Creates, drops and opens the three tables of DocDatabase: MyDocuments, RecentDocs and FavDocs.
 */
public final class DocOpenCallback extends RoomOpenHelper.Delegate {

   public final RoomDatabase database;

   public DocOpenCallback(RoomDatabase database, int version, int variant) {
      super(version);
      this.database = database;
   }

   /**
    * Every CREATE uses IF NOT EXISTS, so this can run on a new database, during a migration, or on
    * one that already has some or all of the tables, without error and without touching existing
    * rows.
    */
   public static void createTables(SupportSQLiteDatabase db) {
      db.execSQL("CREATE TABLE IF NOT EXISTS `MyDocuments` (`primaryID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `docPath` TEXT, `isNew` INTEGER NOT NULL, `pageNo` INTEGER NOT NULL, `imgUri` TEXT, `name` TEXT, `createdDate` INTEGER, `rawSize` INTEGER, `pageCount` INTEGER NOT NULL, `fileType` TEXT, `fileUri` TEXT, `isPassowrdProtected` INTEGER, `isCorrupted` INTEGER)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `RecentDocs` (`primaryID` INTEGER NOT NULL, `lastSeenTime` INTEGER, PRIMARY KEY(`primaryID`))");
      db.execSQL("CREATE TABLE IF NOT EXISTS `FavDocs` (`favorite` INTEGER NOT NULL, PRIMARY KEY(`favorite`))");
   }

   @Override
   public void createAllTables(SupportSQLiteDatabase db) {
      createTables(db);
   }

   @Override
   public void dropAllTables(SupportSQLiteDatabase db) {
      db.execSQL("DROP TABLE IF EXISTS `MyDocuments`");
      db.execSQL("DROP TABLE IF EXISTS `RecentDocs`");
      db.execSQL("DROP TABLE IF EXISTS `FavDocs`");
   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
   }

   @Override
   public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // The check always passes, so Room opens the file whatever columns its tables hold.
      return new RoomOpenHelper.ValidationResult(true, null);
   }

   @Override
   public void onOpen(SupportSQLiteDatabase db) {
      // Room's generated delegate sets the protected mDatabase and starts the invalidation tracker.
      try {
         // A missing field or refused access becomes an IllegalStateException, which ends the
         // open.
         Field field = RoomDatabase.class.getDeclaredField("mDatabase");
         field.setAccessible(true);
         field.set(database, db);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      database.getInvalidationTracker().internalInit$room_runtime_release(db);
   }
}
