/*
 * Plain holder of the album row's views: each field is final, set once by the constructor and
 * typed as View, so callers cast to the widget type they need.
 */
package album;

import android.view.View;

/**
 * Views of one album row of the media picker (rv_album).
 */
public final class AlbumBinding {
    public final View root;
    public final View layout;
    public final View albumCount;
    public final View albumCover;
    public final View albumCoverBorder;
    public final View albumName;

    public AlbumBinding(View root, View layout, View albumCount, View albumCover, View albumCoverBorder, View albumName) {
        this.root = root;
        this.layout = layout;
        this.albumCount = albumCount;
        this.albumCover = albumCover;
        this.albumCoverBorder = albumCoverBorder;
        this.albumName = albumName;
    }
}
