package app.media2;

import android.net.Uri;

/**
 * One image of the media picker.
 */
public final class Item {
    public final long itemId;
    public final String path;
    public final Uri contentUri;
    public final String albumName;

    public Item(long itemId, String path, Uri contentUri, String albumName) {
        this.itemId = itemId;
        this.path = path;
        this.contentUri = contentUri;
        this.albumName = albumName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Item && ((Item) other).itemId == itemId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(itemId);
    }
}
