/*
 * Reports a finished save through a DoneCallback inside a coroutine. invokeSuspend passes the
 * incoming result to ErrorReporter.throwOnFailure, then calls onComplete with Boolean.TRUE, the
 * stored name and the stored file, and returns Unit. create copies the three captured values onto
 * a new instance for each continuation. The body matches SaveFileCoroutine line for line.
 */
package app.pdf;

import java.io.File;

import app.config.ErrorReporter;
import app.task.CoroutineScope;
import functions.DoneCallback;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class PersistFileCoroutine extends coroutine.LambdaImpl   implements functions.CoroutineAction{
    public final DoneCallback $saver;
    public final String $name;
    public final File $file;

    public PersistFileCoroutine(DoneCallback saver, String str, File file, SuspendCallback continuation) {
        super(2, continuation);
        this.$saver = saver;
        this.$name = str;
        this.$file = file;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new PersistFileCoroutine(this.$saver, this.$name, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PersistFileCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        // Success is reported as TRUE unconditionally; nothing here checks the file.
        this.$saver.onComplete(Boolean.TRUE, this.$name, this.$file);
        return UnitValue.INSTANCE;
    }
}
