/*
 * A coroutine body that delivers a scanned file list to an optional listener after one log call.
 * PdfScanCoroutine creates it on its success path with the list it built. create returns a new
 * instance per completion that shares the same listener and list, and invoke runs it immediately
 * with Done as the resume value.
 */
package pdf;

import config.ErrorReporter;

import continuation.SuspendCallback;

import coroutine.LambdaImpl;

import functions.AdListener;
import functions.CoroutineAction;

import java.util.ArrayList;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import result.Done;

import task.TaskScope;

public final class NotifyListCoroutine extends LambdaImpl implements CoroutineAction {
    public final AdListener callback;
    public final ArrayList files;

    public NotifyListCoroutine(AdListener callback, ArrayList files, SuspendCallback completion) {
        super(2, completion);
        this.callback = callback;
        this.files = files;
    }

    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        return new NotifyListCoroutine(this.callback, this.files, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyListCoroutine) create((TaskScope) scope, (SuspendCallback) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure runs first, so if it throws for a failed resume value, nothing is logged
        // or delivered.
        ErrorReporter.throwOnFailure(result);
        Logger2 logger = LoggerRegistry.rootLogger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logInfo(args);
        AdListener callback = this.callback;
        if (callback != null) {
            // The listener gets the same ArrayList instance the scan filled, not a copy. It is
            // empty when no file matched.
            callback.onResult(this.files);
        }
        return Done.INSTANCE;
    }
}
