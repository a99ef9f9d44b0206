package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import app.logging2.Logger2;

/**
 * This class implements the ViewGroup.OnHierarchyChangeListener interface. When an
 * ImageView is added to the ViewGroup it is set to adjust its bounds, crop to the
 * center and clip to its outline. Removed children are ignored.
 */
public final class ImageCropHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
	@Override
	public void onChildViewAdded(final View parent, final View child) {
		// Only ImageView children are changed. Other added views keep their settings.
		if (child instanceof ImageView) {
			final ImageView sliderImage = (ImageView)child;
			sliderImage.setAdjustViewBounds(true);
			sliderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Clipping to the outline lets the view's background shape trim the cropped image.
			sliderImage.setClipToOutline(true);
		}
		Objects.toString(parent != null ? parent.getClass() : null);
		Objects.toString(child != null ? child.getClass() : null);
		Logger2.log(new Object[0]);
	}
	
	@Override
	public void onChildViewRemoved(View parent, View child) {
	}
}
