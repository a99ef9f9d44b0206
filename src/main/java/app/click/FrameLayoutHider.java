/*
 * Holds two frame containers and sets both to visibility 8 in one call. A container that is null
 * is skipped, so a layout that lacks either slot is still handled.
 */
package app.click;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutHider {
    public final FrameLayout bottomView;
    public final FrameLayout topView;

    public FrameLayoutHider(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.topView = frameLayout;
        this.bottomView = frameLayout2;
    }

    public final void hideViews(String str) {
        View view = this.topView;
        if (view != null) {
            view.setVisibility(8);
        }
        view = this.bottomView;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
