/*
 * Pre-draw callback that does one of three jobs, chosen by kind. Kind 0 forwards to a
 * CoordinatorLayout, kind 1 reports a target's measured size to waiting callbacks, and any other
 * kind watches a view's rotation. Every branch returns true, so the pending draw always goes
 * ahead.
 */
package layout.behavior;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.SizeListener;

import rotation.RotationTracker;

import targets.SizeCallback;
import targets.TargetState;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CoordinatorLayout) obj).q(0);
                return true;
            case 1:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // The target is held through a WeakReference, so a collected TargetState turns
                // this branch into a no-op.
                TargetState targetState = (TargetState) ((WeakReference) obj).get();
                if (targetState != null) {
                    ArrayList list = targetState.listeners;
                    if (!list.isEmpty()) {
                        int width = targetState.measuredWidth();
                        int height = targetState.measuredHeight();
                        // A dimension counts as known when it is positive or Integer.MIN_VALUE.
                        // For example, 320 by 0 is not ready, so the callbacks wait for a later
                        // pre-draw.
                        boolean sizeValid = (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
                        if (sizeValid) {
                            // Iterates a copy so callbacks can change the list while being
                            // notified.
                            for (Object item : new ArrayList(list)) {
                                SizeCallback sizeCallback = (SizeCallback) item;
                                ((SizeListener) sizeCallback).onSizeReady(width, height);
                            }
                            // After delivery the state's listener is removed and the list cleared,
                            // so each registered callback fires once.
                            ViewTreeObserver viewTreeObserver = targetState.view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(targetState.preDrawListener);
                            }
                            targetState.preDrawListener = null;
                            list.clear();
                        }
                    }
                }
                return true;
            default:
                RotationTracker rotationTracker = (RotationTracker) obj;
                float rotation = rotationTracker.view.getRotation();
                // onRotationChanged fires only when the rotation differs from the last value seen.
                if (rotationTracker.lastRotation != rotation) {
                    rotationTracker.lastRotation = rotation;
                    rotationTracker.onRotationChanged();
                }
                return true;
        }
    }

    /**
     * Holding only a weak reference keeps this listener from making the TargetState reachable.
     */
    public PreDrawListener(TargetState targetState) {
        this.kind = 1;
        this.target = new WeakReference(targetState);
    }
}
