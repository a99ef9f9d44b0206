package app.media2;

import android.net.Uri;

/**
 * One album of the media picker: its name, how many images it holds and the first one as cover.
 */
public final class Album {
    public final String albumName;
    public final int albumMediaCount;
    public final Uri albumCover;

    public Album(String albumName, int albumMediaCount, Uri albumCover) {
        this.albumName = albumName;
        this.albumMediaCount = albumMediaCount;
        this.albumCover = albumCover;
    }
}
