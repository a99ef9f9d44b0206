/*
 * Coroutine body that runs the document DAO's shared update-or-delete statement and reports how
 * many rows it changed. create binds the host, the listener and the scope into a fresh instance,
 * and invoke runs that instance once. invokeSuspend executes the statement inside a transaction,
 * then hands a positive row count to an ItemCountUpdater for the listener.
 */
package app.items;

import callbacks.AdListener;
import callbacks.CoroutineAction;

import continuation.Continuation;

import coroutine.SuspendingLambda;

import app.documents.DocumentDao;

import kotlinx.coroutines.internal.m;

import lang.Unit;

import results.ResultChecks;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import app.task.MainDispatcher;
import task.Scope;

import app.documents.viewmodel.DocumentViewModel;

public final class ItemCountLoader extends SuspendingLambda implements CoroutineAction {
    public final SettingsFragment host;
    public final AdListener listener;
    /**
     * Set by create from its first argument; invokeSuspend reads it as the CoroutineScope for the
     * follow-up work.
     */
    public Object scope;

    public ItemCountLoader(SettingsFragment settingsFragment, AdListener adListener, Continuation continuation) {
        super(2, continuation);
        this.host = settingsFragment;
        this.listener = adListener;
    }

    @Override // coroutine.SuspendingLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ItemCountLoader itemCountLoader = new ItemCountLoader(this.host, this.listener, continuation);
        itemCountLoader.scope = obj;
        return itemCountLoader;
    }

    @Override // callbacks.CoroutineAction
    public final Object invoke(Object obj, Object obj2) {
        ItemCountLoader itemCountLoader = (ItemCountLoader) create((Scope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemCountLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendingLambda
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Integer count = null;
        DocumentViewModel documentViewModel = this.host.model;
        if (documentViewModel != null) {
            DocumentDao documentDao = documentViewModel.database;
            if (documentDao != null) {
                RoomDatabase database = (RoomDatabase) documentDao.database;
                // Room's assertNotMainThread throws on the main thread, so this coroutine must be
                // dispatched elsewhere.
                database.assertNotMainThread();
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) documentDao.statements).acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows; for example,
                    // removing 3 rows gives a count of 3.
                    count = Integer.valueOf(statement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                } finally {
                    // The finally block ends the transaction and releases the shared statement
                    // even when execution throws. Without setTransactionSuccessful having run,
                    // Room rolls the transaction back.
                    database.endTransaction();
                    ((SharedSQLiteStatement) documentDao.statements).release(statement);
                }
            }
        }
        // count stays null when the model or its DAO is missing, and 0 means nothing changed; in
        // both cases the listener is not called.
        if (count != null && count.intValue() > 0) {
            kotlinx.coroutines.scheduling.d_2 scheduler = MainDispatcher.scheduler;
            com.bumptech.glide.f_2.L(scope, m.a, 0, new ItemCountUpdater(this.listener, count, null), 2);
        }
        return Unit.INSTANCE;
    }
}
