/*
 * Sets the favourite flag of documents with a given path as a coroutine-style job. invoke clones
 * the job through create and runs invokeSuspend at once on the calling thread. invokeSuspend binds
 * the flag and path to the DAO's shared favourite statement before opening a Room transaction,
 * executes it, and releases the statement only after the transaction ends.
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

public final class UpdateDocumentFavoriteJob extends LambdaImpl implements CoroutineAction {
    public final DocumentViewModel viewModel;

    /**
     * Stored as a boolean but written to the database as the long 1 or 0.
     */
    public final boolean favorite;
    /**
     * May be null; it is then bound as SQL NULL rather than as a string.
     */
    public final String docPath;

    public UpdateDocumentFavoriteJob(DocumentViewModel viewModel, boolean favorite, String docPath, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.favorite = favorite;
        this.docPath = docPath;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy differs only in its continuation.
        return new UpdateDocumentFavoriteJob(this.viewModel, this.favorite, this.docPath, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException for other argument types, and Unit is returned
        // whatever invokeSuspend gives.
        UpdateDocumentFavoriteJob updateDocumentFavoriteJob = (UpdateDocumentFavoriteJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updateDocumentFavoriteJob.invokeSuspend(unit);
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
        SupportSQLiteStatement sqLiteStatement = ((SharedSQLiteStatement) documentDao.updateFavoriteStatement).acquire();
        // Placeholder 1 takes the flag: true binds 1, false binds 0.
        sqLiteStatement.bindLong(1, (long) (this.favorite ? 1 : 0));
        String docPath = this.docPath;
        // The second placeholder takes the path, with an explicit bindNull for null because
        // bindString is given only a non-null value.
        if (docPath == null) {
            sqLiteStatement.bindNull(2);
        } else {
            sqLiteStatement.bindString(2, docPath);
        }
        ((RoomDatabase) documentDao.database).beginTransaction();
        try {
            // The affected-row count is ignored, so a path with no row changes nothing; a throw
            // here skips setTransactionSuccessful and the transaction rolls back.
            sqLiteStatement.executeUpdateDelete();
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
            ((SharedSQLiteStatement) documentDao.updateFavoriteStatement).release(sqLiteStatement);
        }
        // Only completion is reported.
        return Unit.INSTANCE;
    }
}
