/*
 * A Kotlin suspend lambda that hides its first layout and shows its second, skipping any null
 * layout. decryptPdf calls its body directly on the UI thread, passing the layouts in one order
 * when work starts and swapped when it fails.
 */
package app.filelist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowFirstLayoutJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public ShowFirstLayoutJob(ConstraintLayout firstLayout, ConstraintLayout secondLayout, Continuation continuation) {
        super(2, continuation);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh job for the continuation with the same two layouts.
        return new ShowFirstLayoutJob(firstLayout, secondLayout, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the job and runs its body at once with Unit as the resumed value.
        return ((ShowFirstLayoutJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown and the layouts stay as they are.
        ResultKt.throwOnFailure(obj);
        View view = firstLayout;
        if (view != null) {
            // 8 is View.GONE, so the hidden layout also gives up its space.
            view.setVisibility(8);
        }
        View view2 = secondLayout;
        if (view2 != null) {
            // 0 is View.VISIBLE.
            view2.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
