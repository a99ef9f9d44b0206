package app.documents;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import o2.d0_2;
import o2.e_2;
import s2.g_2;

/**
 * The statements and adapters of DocDatabase; the view model's jobs and queries run them.
 */
public final class DocumentDao {

   public final RoomDatabase database;

   public final SharedSQLiteStatement insertAdapter;
   public final SharedSQLiteStatement insertRecentAdapter;
   public final SharedSQLiteStatement insertFavoriteAdapter;
   public final SharedSQLiteStatement updateAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   /** Delete from MyDocuments by primaryID. */
   public final SharedSQLiteStatement clearStatements;
   /** Delete from RecentDocs by primaryID. */
   public final SharedSQLiteStatement deleteStatements;
   /** Delete from FavDocs by primaryID. */
   public final SharedSQLiteStatement deleteByIdStatement;
   /** Set pageNo where docPath. */
   public final SharedSQLiteStatement updatePathStatement;
   /** Set isNew where docPath. */
   public final SharedSQLiteStatement updateFavoriteStatement;
   /** Delete every row of RecentDocs. */
   public final SharedSQLiteStatement statements;

   public DocumentDao(RoomDatabase database) {
      this.database = database;
      d0_2 db = (d0_2) database;
      this.insertAdapter = new DocumentInserter(db, 0);
      this.insertRecentAdapter = new DocumentInserter(db, 1);
      this.insertFavoriteAdapter = new DocumentInserter(db, 2);
      this.updateAdapter = new DocumentUpdater(db, 1);
      this.deleteAdapter = new e_2(db) {
         @Override
         public String b() {
            return "DELETE FROM `MyDocuments` WHERE `primaryID` = ?";
         }

         @Override
         public void d(g_2 statement, Object entity) {
            statement.g(1, (long) ((Document2) entity).primaryID);
         }
      };
      this.clearStatements = new DocumentStatements(db, 0);
      this.deleteStatements = new DocumentStatements(db, 1);
      this.deleteByIdStatement = new DocumentStatements(db, 2);
      this.updatePathStatement = new DocumentStatements(db, 3);
      this.updateFavoriteStatement = new DocumentStatements(db, 7);
      this.statements = new DocumentStatements(db, 14);
   }
}
