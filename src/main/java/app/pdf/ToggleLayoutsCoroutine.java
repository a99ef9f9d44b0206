/*
 * Swaps a progress layout for a content layout inside a coroutine. invokeSuspend hides
 * $progressLayout with visibility 8 (GONE) and shows $contentLayout with 0 (VISIBLE), then returns
 * Unit. Each layout is null-checked on its own, so a null one is skipped while the other still
 * changes. create copies both references onto a new instance for the given continuation. The body
 * matches ShowHideLayoutsCoroutine.
 */
package app.pdf;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.ErrorReporter;
import app.task.CoroutineScope;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class ToggleLayoutsCoroutine extends coroutine.LambdaImpl  implements functions.CoroutineAction {
    public final ConstraintLayout $progressLayout;
    public final ConstraintLayout $contentLayout;

    public ToggleLayoutsCoroutine(ConstraintLayout layout, ConstraintLayout layout1, SuspendCallback continuation) {
        super(2, continuation);
        this.$progressLayout = layout;
        this.$contentLayout = layout1;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new ToggleLayoutsCoroutine(this.$progressLayout, this.$contentLayout, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleLayoutsCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        ConstraintLayout constraintLayout = this.$progressLayout;
        if (constraintLayout != null)
        {
            // GONE removes the progress layout from the layout pass, so the content takes its
            // space.
            constraintLayout.setVisibility(8);

        }
        ConstraintLayout constraintLayout2 = this.$contentLayout;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(0);
        }
        return UnitValue.INSTANCE;
    }
}
