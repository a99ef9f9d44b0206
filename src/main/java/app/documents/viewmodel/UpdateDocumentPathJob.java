/*
 * Updates a stored page number keyed by document path as a coroutine-style job. invoke clones the
 * job through create and runs invokeSuspend at once on the calling thread. invokeSuspend binds
 * pageNo and path to the DAO's shared path statement before opening a Room transaction, executes
 * it, and releases the statement only after the transaction ends.
 */
package app.documents.viewmodel;

import com.google.android.gms.internal.measurement.u1_2;

import config.ErrorReporter;
import continuation.Continuation;
import core.Unit;
import coroutine.LambdaImpl;
import app.documents.DocumentDao;
import functions.CoroutineAction;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import task.CoroutineScope;

public final class UpdateDocumentPathJob extends LambdaImpl implements CoroutineAction {
    public final DocumentViewModel viewModel;

    /**
     * Bound as a long to placeholder 1, so page 3 is written as 3.
     */
    public final int pageNo;
    /**
     * May be null, in which case placeholder 2 is bound as SQL NULL.
     */
    public final String path;

    public UpdateDocumentPathJob(DocumentViewModel viewModel, int pageNo, String path, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pageNo = pageNo;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy differs only in its continuation.
        return new UpdateDocumentPathJob(this.viewModel, this.pageNo, this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException for other argument types, and Unit is returned
        // whatever invokeSuspend gives.
        UpdateDocumentPathJob updateDocumentPathJob = (UpdateDocumentPathJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateDocumentPathJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit.INSTANCE, so this check only matters for a result supplied
        // some other way.
        ErrorReporter.throwOnFailure(result);
        DocumentDao documentDao = this.viewModel.database;
        u1_2.j(documentDao);
        ((RoomDatabase) documentDao.database).assertNotSuspendingTransaction();
        // Binding happens before the transaction opens; the shared statement must be released
        // after use, which the finally below does.
        SupportSQLiteStatement sqLiteStatement = ((SharedSQLiteStatement) documentDao.updatePathStatement).acquire();
        sqLiteStatement.bindLong(1, this.pageNo);
        String path = this.path;
        // bindString is given only a non-null path; null is bound explicitly with bindNull.
        if (path == null) {
            sqLiteStatement.bindNull(2);
        } else {
            sqLiteStatement.bindString(2, path);
        }
        ((RoomDatabase) documentDao.database).beginTransaction();
        try {
            // The affected-row count is ignored, so a path with no row changes nothing; a throw
            // here skips setTransactionSuccessful and rolls back.
            sqLiteStatement.executeUpdateDelete();
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
            ((SharedSQLiteStatement) documentDao.updatePathStatement).release(sqLiteStatement);
        }
        // Only completion is reported.
        return Unit.INSTANCE;
    }
}
