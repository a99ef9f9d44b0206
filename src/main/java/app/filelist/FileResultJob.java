/*
 * A Kotlin suspend lambda that reports a finished file to a three-argument callback. It passes
 * success, the path and the File, all fixed when the job is built.
 */
package app.filelist;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class FileResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 callback;
    public final File file;
    public final String path;

    /**
     * The string argument comes before the File here, but the callback receives (TRUE, path, file)
     * in that order.
     */
    public FileResultJob(Function3 doneCallback, String str, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = doneCallback;
        this.path = str;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies the captured callback, path and file into a new job bound to the given
        // continuation.
        return new FileResultJob(this.callback, this.path, this.file, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds the job and runs its body immediately with Unit as the resumed value.
        return ((FileResultJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the callback then never runs.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        this.callback.invoke(Boolean.TRUE, this.path, this.file);
        return unit;
    }
}
