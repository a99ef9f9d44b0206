package layouts;

import android.view.View;

/**
 * Views of one chosen image tile of the image-to-PDF list (rv_pdf_images).
 */
public final class MediaItemBinding {
    public final View root;
    public final View layout;
    public final View frameLayout;
    public final View mediaBorder;
    public final View checkBox;
    public final View countText;
    public final View image;
    public final View removeBtn;
    public final View mediaSelectedOverly;

    public MediaItemBinding(View root, View layout, View frameLayout, View mediaBorder, View checkBox, View countText, View image, View removeBtn, View mediaSelectedOverly) {
        this.root = root;
        this.layout = layout;
        this.frameLayout = frameLayout;
        this.mediaBorder = mediaBorder;
        this.checkBox = checkBox;
        this.countText = countText;
        this.image = image;
        this.removeBtn = removeBtn;
        this.mediaSelectedOverly = mediaSelectedOverly;
    }
}
