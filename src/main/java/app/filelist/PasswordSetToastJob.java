/*
 * A Kotlin suspend lambda that shows a short "Password Set Successfully!" toast on the given
 * activity when run in a coroutine. Because Toast.makeText needs a Looper on the calling thread,
 * it has to run on a dispatcher such as the main one.
 */
package app.filelist;

import android.widget.Toast;

import app.host.HostActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordSetToastJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostActivity context;

    public PasswordSetToastJob(HostActivity hostActivity, Continuation continuation) {
        super(2, continuation);
        this.context = hostActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh job for the continuation, keeping the same activity.
        return new PasswordSetToastJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the job and runs its body at once with Unit as the resumed value.
        return ((PasswordSetToastJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any toast is shown.
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, "Password Set Successfully!", 0).show();
        return unit;
    }
}
