package elvibex.filereader.office.pdf.word;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.documents.Document2;
import app.documents.DocumentDao;
import app.documents.FavoriteDoc;
import app.documents.RecentDoc;
import elvibex.filereader.office.pdf.word.roomDatabase.DocDatabase;
import storage.EntityAdapter;

/**
 * The documents jobs and the SQL they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocsJobsTest {

    private DocDatabase db;
    private DocumentDao dao;

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.databaseBuilder(context, DocDatabase.class, "docs-test").allowMainThreadQueries().build();
        dao = db.getDocumentDao();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    @Test
    public void daoStatementsWriteTheThreeTables() {
        long id = run(dao.insertAdapter, new Document2("/s/a.pdf", true, 0, null, "a.pdf", 5L, 10L, 0, "pdf", null, false, false));
        run(dao.insertAdapter, new Document2("/s/b.docx", true, 0, null, "b.docx", 6L, 20L, 0, "docx", null, null, null));
        run(dao.insertRecentAdapter, new RecentDoc((int) id, 99L));
        run(dao.insertRecentAdapter, new RecentDoc((int) id, 100L));
        run(dao.insertFavoriteAdapter, new FavoriteDoc((int) id));
        assertEquals("1 100", text("SELECT COUNT(*), MAX(lastSeenTime) FROM RecentDocs"));
        assertEquals("1", text("SELECT COUNT(*) FROM FavDocs"));

        Document2 renamed = new Document2((int) id, "/s/c.pdf", false, 3, null, "c.pdf", 5L, 10L, 0, "pdf", null, true, false);
        assertEquals(1, run(dao.updateAdapter, renamed));
        assertEquals("/s/c.pdf c.pdf 3 1", text("SELECT docPath, name, pageNo, isPassowrdProtected FROM MyDocuments WHERE primaryID = " + id));

        bindRun(dao.updatePathStatement, 7, "/s/c.pdf");
        assertEquals("7", text("SELECT pageNo FROM MyDocuments WHERE primaryID = " + id));
        bindRun(dao.deleteByIdStatement, id, null);
        bindRun(dao.deleteStatements, id, null);
        bindRun(dao.clearStatements, id, null);
        assertEquals("0 0 1", text("SELECT (SELECT COUNT(*) FROM FavDocs), (SELECT COUNT(*) FROM RecentDocs), COUNT(*) FROM MyDocuments"));

        assertEquals(1, run(dao.deleteAdapter, new Document2((int) id + 1, null, false, 0, null, null, null, null, 0, null, null, null, null)));
        db.close();
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DocDatabase.class, "docs-test").allowMainThreadQueries().build();
        assertEquals("0", text("SELECT COUNT(*) FROM MyDocuments"));
    }

    /** Binds one entity into an adapter's statement and runs it in a transaction; returns the row id or count. */
    private long run(SharedSQLiteStatement adapter, Object entity) {
        EntityAdapter entityAdapter = (EntityAdapter) adapter;
        boolean insert = adapter == dao.insertAdapter || adapter == dao.insertRecentAdapter || adapter == dao.insertFavoriteAdapter;
        SupportSQLiteStatement statement = entityAdapter.acquire();
        db.beginTransaction();
        try {
            entityAdapter.bind(statement, entity);
            long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
            entityAdapter.release(statement);
        }
    }

    private void bindRun(SharedSQLiteStatement shared, long first, String second) {
        SupportSQLiteStatement statement = shared.acquire();
        statement.bindLong(1, first);
        if (second != null) {
            statement.bindString(2, second);
        }
        statement.executeUpdateDelete();
        shared.release(statement);
    }

    private String text(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            cursor.moveToFirst();
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                out.append(i == 0 ? "" : " ").append(cursor.getString(i));
            }
            return out.toString();
        }
    }
}
