/*
 * Turns a media cursor from a loader into the picker's data: one Item per row, one Album per
 * distinct bucket name, and a leading all-images album. The callback a receives the cursor and
 * reads it only when the activity's media adapter currently shows no items. It then passes the
 * item list and the album list to the activity's view model. Rows with no bucket name are grouped
 * under "Internal". The loaded flag is set at the end of the callback, whether the cursor was read
 * or skipped.
 */
package app.media3;

import elvibex.filereader.office.pdf.word.R;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;

import androidx.loader.content.Loader;
import app.gallery.MediaAdapter;
import app.media2.Album;
import app.media2.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import collections.CollectionUtils;

public final class MediaCursorObserver implements i0_2 {
    public final Loader loader;
    public final Object activity;
    public boolean loaded = false;

    public MediaCursorObserver(Loader loader, Object activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void a(Object data) {
        MediaPickerActivity mediaPickerActivity = (MediaPickerActivity) this.activity;

        Cursor cursor = (Cursor) data;
        u1_2.m(loader, "loader");
        if (cursor != null) {
            MediaAdapter mediaAdapter = mediaPickerActivity.mediaAdapter;
            // A missing adapter ends the callback with an exception, so loaded stays false.
            if (mediaAdapter == null) {
                u1_2.N("mediaAdapter");
                throw null;
            }

            List currentList = mediaAdapter.differ.f;
            u1_2.l(currentList, "mediaAdapter.differ.currentList");
            // The media lists are only filled while the adapter is still empty
            boolean isEmpty = ((Collection) currentList).isEmpty();
            if (isEmpty) {

                List items = (List) (new ArrayList());

                // Reading starts from the cursor's current position, so a fresh cursor at position
                // -1 yields every row.
                while (cursor.moveToNext()) {

                    long longId = cursor.getLong(cursor.getColumnIndex("_id"));

                    String string;

                    String albumName;
                    String path;
                    int pathIndex = cursor.getColumnIndex("_data");
                    path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);

                    // The id is read again and appended to the external files content URI, so id
                    // 42 gives that URI ending in /42.
                    Uri contentUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), cursor.getLong(cursor.getColumnIndex("_id")));
                    int columnIndex = cursor.getColumnIndex("bucket_display_name");
                    if (cursor.isNull(columnIndex)) {
                        string = null;
                    } else {
                        string = cursor.getString(columnIndex);
                    }

                    // Null bucket names become "Internal" here, so rows without a bucket share one
                    // group.
                    if (string == null) {

                        albumName = "Internal";
                    } else {
                        albumName = string;
                    }

                    items.add(new Item(longId, path, contentUri, albumName));

                }

                List albums = (List) (new ArrayList());

                String allImagesName;

                // Group the items by album name, keeping the cursor order
                Map group = (Map) (new LinkedHashMap());

                for (Object item : items) {
                    String albumKey = ((Item) item).album;
                    Object albumItems = group.get(albumKey);
                    if (albumItems == null) {
                        albumItems = new ArrayList();
                        group.put(albumKey, albumItems);
                    }

                    ((List) albumItems).add(item);
                }

                Collection results = (Collection) (new ArrayList(group.size()));

                for (Object object : group.entrySet()) {
                    Map.Entry entry = (Map.Entry) object;
                    String key = (String) entry.getKey();
                    List albumItems = (List) entry.getValue();
                    String name;
                    if (key == null) {

                        name = "Internal";
                    } else {
                        name = key;
                    }

                    // The cover is the first item's URI in cursor order; each group holds at least
                    // one item, since it was created when its first item was added.
                    Album album = new Album(name, albumItems.size(), ((Item) CollectionUtils.getOrNull(albumItems, 0)) == null ? null : ((Item) CollectionUtils.getOrNull(albumItems, 0)).contentUri);

                    results.add(albums.add(album));
                }

                allImagesName = mediaPickerActivity.getString(R.string.all_images);

                // The all-images album counts every row, so three rows in two buckets give album
                // counts 2 and 1 plus 3 here; its cover is null when the cursor had no rows.
                Album _allImages = new Album(allImagesName, items.size(), ((Item) CollectionUtils.getOrNull(items, 0)) == null ? null : ((Item) CollectionUtils.getOrNull(items, 0)).contentUri);

                // Inserting at index 0 puts this album first, ahead of the buckets, which keep the
                // order in which they were first seen.
                albums.add(0, _allImages);

                // Items are handed over before albums, and only on this first fill while the
                // adapter is empty.
                mediaPickerActivity.getViewModel().mediaItems.k(items);
                mediaPickerActivity.getViewModel().folderItems.k(albums);

            }
        }
        // Also set when the cursor is null or the adapter already held items.
        loaded = true;
    }

    @Override
    public final String toString() {
        return activity.toString();
    }
}
