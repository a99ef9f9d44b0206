/*
 * A Kotlin suspend lambda that, when run in a coroutine scope, reports success to a three-argument
 * callback. It passes a label and whatever value a shared Ref holds at that moment.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackInvokeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called as (Boolean.TRUE, label, source.element) once the job runs.
     */
    public final Function3 callback;
    public final String label;
    /**
     * Read only when the job runs, so a value written into the Ref after construction is the one
     * that gets reported.
     */
    public final Ref.ObjectRef source;

    public CallbackInvokeJob(Function3 doneCallback, String str, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.callback = doneCallback;
        this.label = str;
        this.source = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh job bound to the given continuation, carrying over the same
        // callback, label and Ref.
        return new CallbackInvokeJob(this.callback, this.label, this.source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the job and runs its body at once, with Unit as the resumed value.
        return ((CallbackInvokeJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, its exception is rethrown and the callback is not
        // called.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        this.callback.invoke(Boolean.TRUE, this.label, this.source.element);
        return unit;
    }
}
