/*
 * Animation listener that sets a view to visible when its animation starts; end and repeat events
 * do nothing.
 */
package app.pdf;

import android.view.View;
import android.view.animation.Animation;

public final class VisibleOnAnimationListener implements Animation.AnimationListener {
	public final View view;

	public VisibleOnAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		View view = this.view;
		if (view != null) {
			// 0 is View.VISIBLE, so the view shows for the whole animation; a null view is
			// skipped.
			view.setVisibility(0);
		}
	}
}
