/*
 * Executes the DAO's pooled deleteStatements statement for one record id as a coroutine body, with
 * the same acquire, bind, transaction and release order as ClearTableLambda. invoke copies the
 * lambda onto the supplied completion and runs invokeSuspend directly. The work is synchronous, so
 * by the time invoke returns Unit the statement has run and been released.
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

public final class DeleteRecordLambda extends LambdaImpl
        implements CoroutineAction {

   public final DocumentViewModel repository;

   public final int recordId;

   public DeleteRecordLambda(DocumentViewModel repository, int recordId, Continuation completion) {
      // The arity of 2 counts the scope and the completion that invoke receives.
      super(2, completion);
      this.repository = repository;
      this.recordId = recordId;
   }


   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create ignores value and carries the repository and id over, so each invocation runs on
      // its own instance against the same record.
      return new DeleteRecordLambda(repository, recordId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DeleteRecordLambda lambda = (DeleteRecordLambda)this.create((TaskScope) scope, (Continuation)completion);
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
      SupportSQLiteStatement statement = ((SharedSQLiteStatement)dao.deleteStatements).acquire();
      // recordId fills placeholder 1, widened to long; the shared statement has to be bound after
      // acquire and before execute.
      statement.bindLong(1, (long)recordId);
      ((SupportDatabase) dao.database).beginTransaction();
      // If execute throws, setTransactionSuccessful is never reached, so endTransaction rolls the
      // delete back; the statement is released in either case.
      try {
         statement.execute();
         ((SupportDatabase) dao.database).setTransactionSuccessful();
      } finally {
         ((SupportDatabase) dao.database).endTransaction();
         ((SharedSQLiteStatement)dao.deleteStatements).release(statement);
      }

      return Unit.INSTANCE;
   }
}
