/*
 * Holds the picker screen's eight views in final fields, filled once by MediaPickerActivity from
 * findViewById results; the class inflates and looks up nothing, so an id absent from the layout
 * shows up as a null field.
 */
package databinding;

import android.view.View;

/**
 * Views of the media picker screen (activity_media_picker).
 */
public final class MediaPickerBinding {
    public final View root;
    public final View mediaBackBtn;
    public final View tvAlbumName;
    public final View rvMedia;
    public final View mediaLoaderPB;
    public final View idLinearNoItemFound;
    public final View rvSelectedMedia;
    public final View importMediaBtn;

    /**
     * All parameters are positional and of type View, so two views swapped at the call site still
     * compile.
     */
    public MediaPickerBinding(View root, View mediaBackBtn, View tvAlbumName, View rvMedia, View mediaLoaderPB, View idLinearNoItemFound, View rvSelectedMedia, View importMediaBtn) {
        this.root = root;
        this.mediaBackBtn = mediaBackBtn;
        this.tvAlbumName = tvAlbumName;
        this.rvMedia = rvMedia;
        this.mediaLoaderPB = mediaLoaderPB;
        this.idLinearNoItemFound = idLinearNoItemFound;
        this.rvSelectedMedia = rvSelectedMedia;
        this.importMediaBtn = importMediaBtn;
    }
}
