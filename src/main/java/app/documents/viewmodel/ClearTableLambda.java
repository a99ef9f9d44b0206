/*
 * Runs the DAO's pooled clearStatements statement for one record id as a coroutine body. invoke
 * builds a fresh copy bound to the given completion and calls invokeSuspend on it at once, which
 * binds the id, executes the statement in a transaction and hands it back to the pool. Nothing
 * suspends, so the write is finished before invoke returns Unit.
 */
package app.documents.viewmodel;

import com.google.android.gms.internal.measurement.u1_2;

import app.config.ErrorReporter;

import core.Unit;

import coroutine.LambdaImpl;

import coroutines.Continuation;

import androidx.room.SharedSQLiteStatement;
import database.SupportDatabase;

import app.documents.DocumentDao;

import functions.CoroutineAction;

import androidx.sqlite.db.SupportSQLiteStatement;

import task.TaskScope;

public final class ClearTableLambda extends LambdaImpl
        implements CoroutineAction {

  public final DocumentViewModel repository;

  public final int recordId;

  public ClearTableLambda(DocumentViewModel repository, int recordId, Continuation completion) {
    // Arity 2 matches invoke's two arguments, the scope and the completion.
    super(2, completion);
    this.repository = repository;
    this.recordId = recordId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ClearTableLambda(repository, recordId, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ClearTableLambda lambda = (ClearTableLambda)this.create((TaskScope) scope, (Continuation)completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ErrorReporter.throwOnFailure(result);
    DocumentDao dao = repository.database;
    u1_2.j(dao);
    ((SupportDatabase) dao.database).checkAccess();
    SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.clearStatements).acquire();
    // The statement has one placeholder at index 1, and the int id is widened to long to bind it.
    statement.bindLong(1, (long)recordId);
    ((SupportDatabase) dao.database).beginTransaction();
    // The finally block ends the transaction even if execute throws, which rolls it back because
    // setTransactionSuccessful was skipped. Only after that does it release the statement so a
    // later acquire can reuse it.
    try {
       statement.execute();
       ((SupportDatabase) dao.database).setTransactionSuccessful();
    } finally {
       ((SupportDatabase) dao.database).endTransaction();
       ((SharedSQLiteStatement)dao.clearStatements).release(statement);
    }

    return Unit.INSTANCE;
  }
}
