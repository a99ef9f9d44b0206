package app.media2;

import android.net.Uri;

/**
 * One image of the media store: its id, file path, content uri and album (bucket) name.
 */
public final class Item {
    public final long id;
    public final String path;
    public final Uri contentUri;
    public final String album;

    public Item(long id, String path, Uri contentUri, String album) {
        this.id = id;
        this.path = path;
        this.contentUri = contentUri;
        this.album = album;
    }
}
