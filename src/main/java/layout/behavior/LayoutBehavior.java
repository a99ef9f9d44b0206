/*
 * Base class for per-child CoordinatorLayout behaviors whose hooks do nothing beyond a default
 * result. Boolean hooks return false, saved state is View.BaseSavedState.EMPTY_STATE, and
 * onNestedScroll adds the offsets into its array. Subclasses override what they need.
 * CoordinatorLayoutParams builds them by reflection and then calls onAttachedLayoutParams.
 */
package layout.behavior;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
    /**
     * arity is ignored.
     */
    public LayoutBehavior(int arity) {
    }

    public void onAttachedLayoutParams(CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayout(CoordinatorLayout cl, View view) {
    }

    /**
     * Returning false means no view is accepted as a dependency unless a subclass overrides this.
     */
    public boolean isDependencyAccepted(View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout cl, View child, View dependency) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout cl, View v, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout cl, View v, MotionEvent ev) {
        return false;
    }

    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout cl, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout cl, View child, int layoutDirection) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout cl, View view, View target, int dx, int dy, int[] scrollXY, int type) {
    }

    public void onStopNestedScroll(CoordinatorLayout cl, View child, View view, int type) {
    }

    /**
     * scrollXY must have at least two slots. For example, {2, 0} with dx 5 and dy -3 becomes {7,
     * -3}.
     */
    public void onNestedScroll(CoordinatorLayout cl, View view, int mode, int dx, int dy, int[] scrollXY) {
        scrollXY[0] = scrollXY[0] + dx;
        scrollXY[1] = scrollXY[1] + dy;
    }

    public boolean onStartNestedScroll(CoordinatorLayout cl, View view, View target, int axes, int type) {
        return false;
    }

    public boolean onRequestChildRect(View child, Rect rectangle) {
        return false;
    }

    /**
     * EMPTY_STATE stands for nothing to restore, so onRestoreChildViewState has no data to apply
     * by default.
     */
    public Parcelable onSaveChildViewState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreChildViewState(View child, Parcelable state) {
    }

    public void resetTouchState() {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout cl, View child, Rect rectangle, boolean immediate) {
        return false;
    }
}
