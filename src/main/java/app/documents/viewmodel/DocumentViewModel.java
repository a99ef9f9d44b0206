/*
 * Connects the document lists and edits to a Room DAO taken from the application, offering
 * synchronous reads and writes plus background jobs on that DAO. The constructor seeds search,
 * sort and view settings from the default shared preferences and derives three results by
 * switchMap with DocumentListQuery, so each follows its sort or view setting. The synchronous
 * reads and inserts assert that no suspending transaction is active and close their cursors and
 * statements in finally blocks. The id- and document-based change methods pass job objects
 * together with the view-model scope and MainDispatcher.main, while insertInBackground runs single
 * inserts on Room's query executor.
 */
package app.documents.viewmodel;

import elvibex.filereader.office.pdf.word.base.AllDocApp;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.h0_2;

import app.billing.callbacks.AdAndDataCallback;

import com.google.android.gms.internal.measurement.u1_2;

import app.documents.Document2;
import app.documents.DocumentDao;
import app.documents.DocumentItem;
import app.documents.FavoriteDoc;
import app.documents.RecentDoc;

import java.util.ArrayList;
import java.util.Arrays;

import livedata.LiveDataUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.EntityAdapter;
import storage.QueryStatement;
import androidx.room.RoomDatabase;
import app.task.DialogHelper;
import app.task.MainDispatcher;

public class DocumentViewModel extends AndroidViewModel {

    /**
     * Taken from the AllDocApp application at construction; every query and job here goes through
     * it, and its database field is the RoomDatabase used for transactions.
     */
    public final DocumentDao database;

    public final h0_2 searchQuery;

    /**
     * Sort choice read from the sortBy preference; sortedDocuments and each getDocumentsByTypeLive
     * result are switched from it.
     */
    public final h0_2 sortOrder;

    /**
     * Recomputed by a DocumentListQuery built with argument 0 whenever sortOrder changes.
     */
    public final d0_2 sortedDocuments;

    /**
     * Derived from the sortByFav preference value through DocumentListQuery with argument 2; the
     * source holder itself is not kept as a field.
     */
    public final d0_2 sortOrderFav;

    /**
     * Derived from the viewAsFav preference value through DocumentListQuery with argument 1.
     */
    public final d0_2 viewAsFav;

    /**
     * The application must be the AllDocApp instance, or the cast below throws ClassCastException;
     * preferences are read only once, here.
     */
    public DocumentViewModel(Application app) {
        super(app);
        u1_2.m(app, "app");
        AllDocApp appInstance = (AllDocApp) app;
        this.database = appInstance.documentDao;
        this.searchQuery = new h0_2();

        // The search query starts as an empty string rather than unset.
        searchQuery.i("");

        h0_2 sortOrderLiveData = new h0_2();
        SharedPreferences sortPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        u1_2.l(sortPrefs, "getDefaultSharedPreferences(appContext)");
        // A missing key yields BY_DATE_DES, and the null check below falls back to the same value
        // if a null string comes back.
        String sortByValue = sortPrefs.getString("sortBy", "BY_DATE_DES");
        sortOrderLiveData.i(SortOrder.valueOf(sortByValue == null ? "BY_DATE_DES" : sortByValue));
        this.sortOrder = sortOrderLiveData;

        h0_2 sortOrderFavLiveData = new h0_2();
        SharedPreferences sortFavPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        u1_2.l(sortFavPrefs, "getDefaultSharedPreferences(appContext)");
        String sortByFavValue = sortFavPrefs.getString("sortByFav", "BY_DATE_DES");
        sortOrderFavLiveData.i(SortOrder.valueOf(sortByFavValue == null ? "BY_DATE_DES" : sortByFavValue));

        h0_2 viewAsLiveData = new h0_2();
        SharedPreferences viewAsPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        u1_2.l(viewAsPrefs, "getDefaultSharedPreferences(appContext)");
        String viewAsValue = viewAsPrefs.getString("viewAs", "LIST_VIEW");
        viewAsLiveData.i(ViewType.valueOf(viewAsValue == null ? "LIST_VIEW" : viewAsValue));

        h0_2 viewAsFavLiveData = new h0_2();
        SharedPreferences viewAsFavPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        u1_2.l(viewAsFavPrefs, "getDefaultSharedPreferences(appContext)");
        String viewAsFavValue = viewAsFavPrefs.getString("viewAsFav", "LIST_VIEW");
        viewAsFavLiveData.i(ViewType.valueOf(viewAsFavValue == null ? "LIST_VIEW" : viewAsFavValue));


        // Each switchMap gets its own DocumentListQuery bound to this view model; the int passed
        // to it is the only difference between the three.
        this.sortedDocuments = LiveDataUtils.switchMap(this.sortOrder, new DocumentListQuery( this,0));
        this.sortOrderFav = LiveDataUtils.switchMap(sortOrderFavLiveData, new DocumentListQuery(this,2));
        this.viewAsFav = LiveDataUtils.switchMap(viewAsFavLiveData, new DocumentListQuery(this,1));
    }

    /**
     * Inserts every document in one transaction and returns their row ids as Long values in input
     * order, so two documents give a two-element list such as [12, 13]. An empty call returns an
     * empty list after committing an empty transaction. If any insert throws, endTransaction runs
     * without setTransactionSuccessful, so earlier inserts of the call roll back and the exception
     * reaches the caller.
     */
    public final ArrayList insertDocuments( Document2 ...doc) {
        u1_2.m(doc, "doc");
        DocumentDao documentDao = this.database;
        u1_2.j(documentDao);
        // The loop walks a copy of the varargs array.
        Document2[] documents = Arrays.copyOf(doc, doc.length);
        ((RoomDatabase) documentDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) documentDao.database).beginTransaction();
        ArrayList resultIds;
        try {
            EntityAdapter entityAdapter = (EntityAdapter) documentDao.insertAdapter;
            SupportSQLiteStatement sqLiteStatement = entityAdapter.acquire();
            try {
                resultIds = new ArrayList(documents.length);
                int i = 0;
                for (Document2 document : documents) {
                    entityAdapter.bind(sqLiteStatement, document);
                    long executeInsert = sqLiteStatement.executeInsert();
                    // i always equals the list size here, so add(i, ...) appends and list index
                    // matches input index.
                    resultIds.add(i, Long.valueOf(executeInsert));
                    i++;
                }
            } finally {
                // Released in every case, before setTransactionSuccessful and also when an insert
                // throws.
                entityAdapter.release(sqLiteStatement);
            }
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
        }
        return resultIds;
    }

    /**
     * Reads every MyDocuments row into a Document2, in whatever order the query returns since it
     * has no ORDER BY. Nullable text and number columns become null, while isNew, pageNo and
     * pageCount are read as plain ints without an isNull check. The cursor is closed and the
     * statement released even when mapping a row throws.
     */
    public final ArrayList getAllDocuments() {
        DocumentDao mDB = this.database;
        u1_2.j(mDB);
        QueryStatement sortedResults = QueryStatement.acquire(0, "SELECT * from MyDocuments ");
        RoomDatabase roomDatabase = (RoomDatabase) mDB.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(sortedResults);
        ArrayList documents;
        try {
            int primaryIdIndex = com.bumptech.glide.f_2.v(cursor, "primaryID");
            int docPathIndex = com.bumptech.glide.f_2.v(cursor, "docPath");
            int isNewIndex = com.bumptech.glide.f_2.v(cursor, "isNew");
            int pageNoIndex = com.bumptech.glide.f_2.v(cursor, "pageNo");
            int imgUriIndex = com.bumptech.glide.f_2.v(cursor, "imgUri");
            int nameIndex = com.bumptech.glide.f_2.v(cursor, "name");
            int createdDateIndex = com.bumptech.glide.f_2.v(cursor, "createdDate");
            int rawSizeIndex = com.bumptech.glide.f_2.v(cursor, "rawSize");
            int pageCountIndex = com.bumptech.glide.f_2.v(cursor, "pageCount");
            int fileTypeIndex = com.bumptech.glide.f_2.v(cursor, "fileType");
            int fileUriIndex = com.bumptech.glide.f_2.v(cursor, "fileUri");
            int passwordProtectedIndex = com.bumptech.glide.f_2.v(cursor, "isPassowrdProtected");
            int corruptedIndex = com.bumptech.glide.f_2.v(cursor, "isCorrupted");
            // Capacity is the cursor's row count, so the list is sized once for the whole result.
            documents = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String docPath = cursor.isNull(docPathIndex) ? null : cursor.getString(docPathIndex);
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                int pageNo = cursor.getInt(pageNoIndex);
                String imgUri = cursor.isNull(imgUriIndex) ? null : cursor.getString(imgUriIndex);
                String docName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                Long createdDate = cursor.isNull(createdDateIndex) ? null : Long.valueOf(cursor.getLong(createdDateIndex));
                Long rawSize = cursor.isNull(rawSizeIndex) ? null : Long.valueOf(cursor.getLong(rawSizeIndex));
                int pageCount = cursor.getInt(pageCountIndex);
                String fileType = cursor.isNull(fileTypeIndex) ? null : cursor.getString(fileTypeIndex);
                String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                // These flags are tri-state: a NULL column gives null, 0 gives false and any other
                // number gives true, so 2 becomes true.
                Integer passwordProtectedInt = cursor.isNull(passwordProtectedIndex) ? null : cursor.getInt(passwordProtectedIndex);
                Boolean isPasswordProtected = passwordProtectedInt == null ? null : Boolean.valueOf(passwordProtectedInt != 0);
                Integer corruptedInt = cursor.isNull(corruptedIndex) ? null : cursor.getInt(corruptedIndex);
                Boolean isCorrupted = corruptedInt == null ? null : Boolean.valueOf(corruptedInt != 0);
                Document2 document = new Document2(docPath, isNew, pageNo, imgUri, docName, createdDate, rawSize, pageCount, fileType, fileUri, isPasswordProtected, isCorrupted);
                // primaryID is not a constructor argument, so it is set afterwards from its own
                // column.
                document.primaryID = cursor.getInt(primaryIdIndex);
                documents.add(document);
            }
        } finally {
            cursor.close();
            sortedResults.release();
        }
        return documents;
    }

    /**
     * Counts rows whose fileType equals either argument; passing the same value twice counts one
     * type. The count is column 0 of the first row, and 0 is returned when the cursor has no row;
     * the finally block closes the cursor and releases the statement after the return value is
     * read.
     */
    public final int countDocumentsByType (String type,String type2) {

        DocumentDao mDB = this.database;
        u1_2.j(mDB);
        QueryStatement statement = QueryStatement.acquire(2, "SELECT COUNT(*) FROM MyDocuments WHERE fileType = ? OR fileType = ?");
        statement.bindString(1, type);
        statement.bindString(2, type2);
        RoomDatabase roomDatabase = (RoomDatabase) mDB.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(statement);
        try {
            if (cursor.moveToFirst()) {
                return  cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            cursor.close();
            statement.release();
        }

    }


    public final d0_2 getDocumentsByTypeLive(String type,String type2) {
        // Each call builds a new switchMap over sortOrder with an AdAndDataCallback for the two
        // types, so repeated calls do not share one result.
        return LiveDataUtils.switchMap( sortOrder, new AdAndDataCallback(1,this,type,type2));
    }

    /**
     * Looks up one document by id with FavDocs left-joined, so the favorite column holds
     * FavDocs.favorite, which the join matches to primaryID: a favourited document 7 reads
     * favorite 7. Fields are read by fixed positions that follow the SELECT list, so reordering
     * the query means renumbering every read. When no row matches, doc is still null when it
     * reaches u1_2.l.
     */
    public final DocumentItem getDocumentById(int documentId) {
        DocumentDao mDB = this.database;
        u1_2.j(mDB);
        QueryStatement sortedResults = QueryStatement.acquire(1, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,FavDocs.favorite,MyDocuments.fileType,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted from MyDocuments LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite WHERE primaryID = ?");
        sortedResults.bindLong(1, documentId);
        RoomDatabase roomDatabase = (RoomDatabase) mDB.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(sortedResults);
        DocumentItem doc = null;

        try {
            // Only the first row is used if the join yields more than one.
            if (cursor.moveToFirst()) {
                doc = new DocumentItem();
                doc.id = cursor.getInt(0);
                doc.isNew = cursor.getInt(1) != 0;
                doc.createdDate = cursor.isNull(2) ? null : cursor.getLong(2);
                doc.docPath = cursor.isNull(3) ? null : cursor.getString(3);
                doc.imgUri = cursor.isNull(4) ? null : cursor.getString(4);
                doc.pageCount = cursor.getInt(5);
                doc.pageNo = cursor.getInt(6);
                doc.rawSize = cursor.isNull(7) ? null : cursor.getLong(7);
                doc.favorite = cursor.getInt(8);
                doc.fileType = cursor.isNull(9) ? null : cursor.getString(9);
                doc.fileUri = cursor.isNull(10) ? null : cursor.getString(10);
                Integer passwordProtectedInt = cursor.isNull(11) ? null : cursor.getInt(11);
                doc.isPasswordProtected = (passwordProtectedInt == null) ? null : (passwordProtectedInt != 0);
                Integer corruptedInt = cursor.isNull(12) ? null : cursor.getInt(12);
                doc.isCorrupted = (corruptedInt == null) ? null : (corruptedInt != 0);
            }
        } finally {
            cursor.close();
            sortedResults.release();
        }
        u1_2.l(doc, "mDB!!.requiredDoc(primaryId)");
        return doc;
    }

    /**
     * Looks up one document by exact docPath with RecentDocs and FavDocs left-joined. Its SELECT
     * list differs from getDocumentById: fileType is not selected and so is never assigned, and
     * fileUri, the two flags, lastSeenTime and favorite sit at positions 8 to 12. Only the first
     * row is read when the joins give several, and doc stays null when the path has no row.
     */
    public final DocumentItem getDocumentByPath(String path) {
        u1_2.m(path, "path");

        DocumentDao mDB = this.database;
        u1_2.j(mDB);
        QueryStatement sortedResults = QueryStatement.acquire(1, "SELECT MyDocuments.primaryID,MyDocuments.isNew,MyDocuments.createdDate,MyDocuments.docPath,MyDocuments.imgUri,MyDocuments.pageCount,MyDocuments.pageNo,MyDocuments.rawSize,MyDocuments.fileUri,MyDocuments.isPassowrdProtected,MyDocuments.isCorrupted,RecentDocs.lastSeenTime,FavDocs.favorite from MyDocuments LEFT JOIN RecentDocs ON MyDocuments.primaryID=RecentDocs.primaryID LEFT JOIN FavDocs ON MyDocuments.primaryID=FavDocs.favorite where docPath=?");
        sortedResults.bindString(1, path);
        RoomDatabase roomDatabase = (RoomDatabase) mDB.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(sortedResults);

        DocumentItem doc = null;
        try {
            if (cursor.moveToFirst()) {
                doc = new DocumentItem();
                doc.id = cursor.getInt(0);
                doc.isNew = cursor.getInt(1) != 0;
                doc.createdDate = cursor.isNull(2) ? null : cursor.getLong(2);
                doc.docPath = cursor.isNull(3) ? null : cursor.getString(3);
                doc.imgUri = cursor.isNull(4) ? null : cursor.getString(4);
                doc.pageCount = cursor.getInt(5);
                doc.pageNo = cursor.getInt(6);
                doc.rawSize = cursor.isNull(7) ? null : cursor.getLong(7);
                doc.fileUri = cursor.isNull(8) ? null  : cursor.getString(8);
                Integer passwordProtectedInt = cursor.isNull(9) ? null : cursor.getInt(9);
                doc.isPasswordProtected = (passwordProtectedInt == null) ? null : (passwordProtectedInt != 0);
                Integer corruptedInt = cursor.isNull(10) ? null : cursor.getInt(10);
                doc.isCorrupted = (corruptedInt == null) ? null : (corruptedInt != 0);
                // lastSeenTime is read but not kept on the item
                if (!cursor.isNull(11)) {
                    cursor.getLong(11);
                }
                doc.favorite = cursor.getInt(12);
            }
        } finally {
            cursor.close();
            sortedResults.release();
        }

        u1_2.l(doc, "mDB!!.getDocument(path)");
        return doc;
    }

    public final void deleteDocumentById(int documentId) {
        // The removal for this id is done by ClearTableLambda, passed with the view-model scope
        // and MainDispatcher.main to f_2.d, as in each job method below.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new ClearTableLambda(this, documentId, null), 2);
    }

    public final void markDocumentFavorite(int documentId) {
        // Hands the id to DeleteDocumentJob, whose invokeSuspend runs the DAO's delete-by-id
        // statement for it.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new DeleteDocumentJob( this, documentId, null), 2);
    }


    public final void deleteDocuments(Document2 ...documents) {
        // The varargs array itself goes to the job, which copies it only when it runs.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new DeleteDocumentsJob( this, documents, null), 2);
    }

    public final void updateDocumentPath(int pageNo, String path) {
        u1_2.m(path, "path");
        // UpdateDocumentPathJob binds pageNo to the first placeholder and path to the second.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new UpdateDocumentPathJob( this, pageNo, path, null), 2);
    }

    public final void saveDocument(Document2 document) {
        // SaveDocumentJob runs the DAO's update adapter for this document inside a transaction.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new SaveDocumentJob( this, document, null), 2);
    }

    /** Inserts one document on the calling thread. */
    public final void addDocument(Document2 document) {
        // The row id returned by insertDocuments is dropped.
        insertDocuments(document);
    }

    public final void addFavorite(int documentId) {
        // Stores a FavoriteDoc for the id through the favourite insert adapter, off the calling
        // thread.
        insertInBackground(this.database.insertFavoriteAdapter, new FavoriteDoc(documentId));
    }

    /** Makes the document the newest recent one. */
    public final void addRecent(int documentId) {
        // The timestamp is taken at call time on the calling thread, not when the executor later
        // runs the insert.
        insertInBackground(this.database.insertRecentAdapter, new RecentDoc(documentId, System.currentTimeMillis()));
    }

    /** Removes one document from the recents. */
    public final void clearRecents(int documentId) {
        // DeleteRecordLambda performs the removal with this id, passed the same way as the other
        // jobs.
        com.bumptech.glide.f_2.d(DialogHelper.getViewModelScope(this), MainDispatcher.main, new DeleteRecordLambda(this, documentId, null), 2);
    }

    /**
     * Runs one insert of a DAO adapter on Room's query executor, in a transaction so that the live
     * queries see the change.
     */
    public final void insertInBackground(Object adapter, Object entity) {
        androidx.room.RoomDatabase db = this.database.database;
        db.getQueryExecutor().execute(() -> {
            db.beginTransaction();
            try {
                EntityAdapter entityAdapter = (EntityAdapter) adapter;
                // Acquired after the transaction begins and released in the inner finally before
                // it is marked successful; the returned row id is ignored.
                SupportSQLiteStatement sqLiteStatement = entityAdapter.acquire();
                try {
                    entityAdapter.bind(sqLiteStatement, entity);
                    sqLiteStatement.executeInsert();
                } finally {
                    entityAdapter.release(sqLiteStatement);
                }
                db.setTransactionSuccessful();
            } finally {
                // If the insert threw, this ends the transaction without setTransactionSuccessful,
                // so the insert rolls back.
                db.endTransaction();
            }
        });
    }

}
