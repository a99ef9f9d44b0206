/*
 * Deletes a batch of documents in one Room transaction as a coroutine-style job. invoke clones the
 * job through create and runs invokeSuspend directly on the calling thread. invokeSuspend copies
 * the array, then binds each document to the DAO's delete adapter statement and executes it, so
 * either every deletion commits or, if one throws, none do.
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

import java.util.Arrays;

public final class DeleteDocumentsJob extends LambdaImpl implements CoroutineAction {
    public final DocumentViewModel viewModel;

    /**
     * Kept as passed, including by create, so the array is only copied once invokeSuspend runs.
     */
    public final Document2 [] documents;

    public DeleteDocumentsJob(DocumentViewModel viewModel, Document2[] documents, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.documents = documents;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteDocumentsJob(this.viewModel, this.documents, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DeleteDocumentsJob deleteDocumentsJob = (DeleteDocumentsJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteDocumentsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorReporter.throwOnFailure(result);
        DocumentDao documentDao = this.viewModel.database;
        u1_2.j(documentDao);
        Document2[] documents = this.documents;
        // The loop walks this copy; a null array fails here with NullPointerException before any
        // transaction is opened.
        Document2[] copies = Arrays.copyOf(documents, documents.length);
        ((RoomDatabase) documentDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) documentDao.database).beginTransaction();
        try {
            // One statement serves the whole batch and is rebound for each document; the inner
            // finally releases it even when a delete throws, and before the transaction is marked
            // successful.
            EntityAdapter entityAdapter = (EntityAdapter) documentDao.deleteAdapter;
            SupportSQLiteStatement sqLiteStatement = entityAdapter.acquire();
            try {
                // An empty array runs no deletes but still commits an empty transaction; three
                // documents mean three bind-and-execute rounds.
                for (Document2 document : copies) {
                    entityAdapter.bind(sqLiteStatement, document);
                    // Row counts are ignored, so a document that no longer has a row is passed
                    // over without error.
                    sqLiteStatement.executeUpdateDelete();
                }
            } finally {
                entityAdapter.release(sqLiteStatement);
            }
            ((RoomDatabase) documentDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) documentDao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
