/*
 * Opens a chosen document after a PDF password check. invokeSuspend builds an AdAndDataCallback
 * that carries the activity, the shared intent holder and the item, and passes it with the item's
 * docPath to verifyPdfPassword. The intent ObjectRef is the same kind of holder that
 * FileOpenRunnable reads as an Intent.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import app.billing.callbacks.AdAndDataCallback;
import app.config.ErrorReporter;
import app.documents.DocumentItem;
import app.pdf.AppUtilsKt;
import app.task.TaskScope;

import continuation.ContinuationHandle;

import coroutine.LambdaImpl;

import functions.BinaryFunction;

import runtime.ObjectRef;

import unit.UnitValue;

public final class FileOpenCoroutine extends LambdaImpl implements BinaryFunction {
    public final FilesListActivity activity;
    public final DocumentItem currentItem;
    public final ObjectRef intent;

    public FileOpenCoroutine(FilesListActivity activity, DocumentItem currentItem, ObjectRef intent, ContinuationHandle completion) {
        super(2, completion);
        this.activity = activity;
        this.currentItem = currentItem;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileOpenCoroutine) this.create((TaskScope) scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // The scope value is dropped; each copy reuses the same activity, item and intent holder.
        return new FileOpenCoroutine(activity, currentItem, intent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorReporter.throwOnFailure(result);
        DocumentItem currentItem = this.currentItem;
        String docPath = currentItem.docPath;
        FilesListActivity activity = this.activity;
        ObjectRef intent = this.intent;
        AdAndDataCallback callback = new AdAndDataCallback(3, activity, intent, currentItem);
        // invokeSuspend returns Unit right after this call, without suspending.
        AppUtilsKt.verifyPdfPassword(activity, docPath, callback);
        return UnitValue.INSTANCE;
    }
}
