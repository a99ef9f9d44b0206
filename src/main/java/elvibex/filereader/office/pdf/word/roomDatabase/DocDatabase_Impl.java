/*
 * Room-backed implementation of DocDatabase over three tables: MyDocuments, RecentDocs and
 * FavDocs. createOpenHelper builds the SQLite helper from the configuration and a DocOpenCallback,
 * createInvalidationTracker observes the same three tables, and clearAllTables empties them in one
 * transaction. The DAO is created lazily and shared by all callers of getDocumentDao.
 */
package elvibex.filereader.office.pdf.word.roomDatabase;

import android.content.Context;

import app.documents.DocOpenCallback;
import app.documents.DocumentDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DocDatabase_Impl extends DocDatabase {
  public static final int DEFAULT_FLAGS = 0;

  public volatile DocumentDao _documentDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings identify the expected schema; Room checks them against the stored
    // database when it opens, so they must change together with the table definitions.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DocOpenCallback(this, 7, 0),"91a0bb93b320bb23b185e0e68cc3913c", "42449d2a683aa9cfe197d47ae377ab80");
    final Context _context = config.context;
    // Fails fast with IllegalArgumentException instead of handing a null context to the helper
    // factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are observed for changes; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyDocuments","RecentDocs","FavDocs");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    _typesMap.put(DocumentDao.class, Collections.emptyList());
    return _typesMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    // The deletes run synchronously on the calling thread, so this assertion rejects calls from
    // the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyDocuments`");
      _db.execSQL("DELETE FROM `RecentDocs`");
      _db.execSQL("DELETE FROM `FavDocs`");
      // Marked successful only after all three deletes, so a failure in any of them rolls all
      // three back when endTransaction runs.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not, forcing a full
      // write-ahead-log checkpoint; the cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
    }
  }

  @Override
  public final DocumentDao getDocumentDao() {
    // Double-checked locking on the volatile field: the unlocked read skips the lock once the DAO
    // exists, and the second check inside the lock stops two threads from each creating one.
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao(this);
        }
        return _documentDao;
      }
    }
  }
}
