/*
 * Swaps two ConstraintLayouts inside a coroutine. invokeSuspend hides $hiddenLayout with
 * visibility 8 (GONE) and shows $shownLayout with 0 (VISIBLE), then returns Unit. Each layout is
 * null-checked on its own, so passing one null still updates the other. create copies both
 * references onto a new instance bound to the given continuation. The body matches
 * ToggleLayoutsCoroutine.
 */
package app.pdf;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.ErrorReporter;
import app.task.CoroutineScope;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class ShowHideLayoutsCoroutine extends coroutine.LambdaImpl implements functions.CoroutineAction {
    public final ConstraintLayout $hiddenLayout;
    public final ConstraintLayout $shownLayout;

    public ShowHideLayoutsCoroutine(ConstraintLayout layout, ConstraintLayout layout1, SuspendCallback continuation) {
        super(2, continuation);
        this.$hiddenLayout = layout;
        this.$shownLayout = layout1;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new ShowHideLayoutsCoroutine(this.$hiddenLayout, this.$shownLayout, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowHideLayoutsCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        ConstraintLayout constraintLayout = this.$hiddenLayout;
        if (constraintLayout != null) {
            // GONE also releases the layout's space, unlike INVISIBLE.
            constraintLayout.setVisibility(8);
        }
        ConstraintLayout constraintLayout2 = this.$shownLayout;
        if (constraintLayout2 != null) {
            constraintLayout2.setVisibility(0);
        }
        return UnitValue.INSTANCE;
    }
}
