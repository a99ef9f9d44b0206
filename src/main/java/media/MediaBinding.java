package media;

import android.view.View;

/**
 * Views of one media picker row (rv_media).
 */
public final class MediaBinding {
    public final View root;
    public final View frameLayout;
    public final View mediaBorder;
    public final View mediaCheckBox;
    public final View mediaCheckBoxContainer;
    public final View mediaImage;
    public final View mediaImagePreview;
    public final View mediaSelectedOverly;

    public MediaBinding(View root, View frameLayout, View mediaBorder, View mediaCheckBox, View mediaCheckBoxContainer, View mediaImage, View mediaImagePreview, View mediaSelectedOverly) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.mediaBorder = mediaBorder;
        this.mediaCheckBox = mediaCheckBox;
        this.mediaCheckBoxContainer = mediaCheckBoxContainer;
        this.mediaImage = mediaImage;
        this.mediaImagePreview = mediaImagePreview;
        this.mediaSelectedOverly = mediaSelectedOverly;
    }
}
