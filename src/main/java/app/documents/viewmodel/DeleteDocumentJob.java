/*
 * Deletes one document row by its id as a coroutine-style job built by DocumentViewModel. invoke
 * makes a fresh job through create and runs invokeSuspend on it at once, so the work happens on
 * the thread that calls invoke. invokeSuspend takes the DAO's shared delete-by-id statement, binds
 * the id, and runs it inside a Room transaction, releasing the statement only after the
 * transaction has ended.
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

public final class DeleteDocumentJob extends LambdaImpl implements CoroutineAction {
    public final DocumentViewModel viewModel;

    public final int documentId;

    public DeleteDocumentJob(DocumentViewModel viewModel, int documentId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.documentId = documentId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy differs from this job only in its continuation.
        return new DeleteDocumentJob(this.viewModel, this.documentId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException for other argument types; whatever invokeSuspend
        // returns is dropped and Unit is returned.
        DeleteDocumentJob deleteDocumentJob = (DeleteDocumentJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteDocumentJob.invokeSuspend(unit);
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
        // The shared statement is acquired and bound before the transaction opens, with the id in
        // placeholder 1.
        SupportSQLiteStatement sqLiteStatement = ((SharedSQLiteStatement) documentDao.deleteByIdStatement).acquire();
        sqLiteStatement.bindLong(1, this.documentId);
        ((RoomDatabase) documentDao.database).beginTransaction();
        try {
            // The affected-row count is ignored, so an id with no row is not an error; if this
            // throws, endTransaction runs without setTransactionSuccessful and Room rolls back.
            sqLiteStatement.executeUpdateDelete();
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
            ((SharedSQLiteStatement) documentDao.deleteByIdStatement).release(sqLiteStatement);
        }
        // Only completion is reported; nothing about the deletion comes back.
        return Unit.INSTANCE;
    }
}
