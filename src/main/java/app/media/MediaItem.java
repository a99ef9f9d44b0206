package app.media;

import android.net.Uri;

/**
 * One image of the image-to-PDF list: its uri and path; type 1 is the "add images" tile, status 0
 * an image that goes into the PDF.
 */
public final class MediaItem {
    public final Uri uri;
    public final String path;
    public int type;
    public int status;

    public MediaItem(Uri uri) {
        this.uri = uri;
        this.path = uri.getPath();
    }
}
