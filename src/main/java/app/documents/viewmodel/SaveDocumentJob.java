/*
 * Writes one edited document back through the DAO's update adapter as a coroutine-style job.
 * invoke clones the job through create and runs invokeSuspend straight away on the calling thread.
 * invokeSuspend opens a Room transaction, binds the document to the adapter's statement, executes
 * it and commits, so a failing update is rolled back.
 */
package app.documents.viewmodel;

import com.google.android.gms.internal.measurement.u1_2;

import config.ErrorReporter;
import continuation.Continuation;
import core.Unit;
import coroutine.LambdaImpl;
import app.documents.Document2;
import app.documents.DocumentDao;
import functions.CoroutineAction;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.EntityAdapter;
import androidx.room.RoomDatabase;
import task.CoroutineScope;

public final class SaveDocumentJob extends LambdaImpl implements CoroutineAction {

    /**
     * Held by reference; the values bound are those the document has when invokeSuspend runs, not
     * when the job was built.
     */
    public final Document2 document;
    public final DocumentViewModel viewModel;

    public SaveDocumentJob(DocumentViewModel viewModel, Document2 document, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.document = document;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy shares the view model and document and differs
        // only in continuation.
        return new SaveDocumentJob(this.viewModel, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts throw ClassCastException for other argument types, and Unit is returned
        // whatever invokeSuspend gives.
        SaveDocumentJob saveDocumentJob = (SaveDocumentJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveDocumentJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always passes Unit.INSTANCE, so this check only matters for a result supplied
        // some other way.
        ErrorReporter.throwOnFailure(result);
        DocumentDao documentDao = this.viewModel.database;
        u1_2.j(documentDao);
        Document2 document = this.document;
        ((RoomDatabase) documentDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) documentDao.database).beginTransaction();
        try {
            EntityAdapter entityAdapter = (EntityAdapter) documentDao.updateAdapter;
            // The statement is acquired inside the transaction and released in the inner finally,
            // before commit and even when the update throws.
            SupportSQLiteStatement sqLiteStatement = entityAdapter.acquire();
            try {
                entityAdapter.bind(sqLiteStatement, document);
                // The affected-row count is ignored, so a document with no matching row updates
                // nothing without error.
                sqLiteStatement.executeUpdateDelete();
            } finally {
                entityAdapter.release(sqLiteStatement);
            }
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
        }
        // Only completion is reported.
        return Unit.INSTANCE;
    }
}
