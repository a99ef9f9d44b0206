/*
 * Cursor loader preset to query the media store's external files collection for id, file path and
 * bucket name. It filters by media type and MIME type and orders newest-modified first. All query
 * parts are fixed in the constructor and copied into the loader's setters, so callers supply only
 * a context.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.google.android.gms.internal.measurement.NullChecks;

public final class MediaFileQuery extends CursorLoader {
    public final Uri contentUri;
    public final String[] projection;
    public final String selection;
    public final String[] selectionArgs;
    public final String sortOrder;

    public MediaFileQuery(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "context");
        this.contentUri = MediaStore.Files.getContentUri("external");
        String[] strArr = {"_id", "_data", "bucket_display_name"};
        this.projection = strArr;
        // Images only, GIFs excluded
        this.selection = "media_type=? AND mime_type!=?";
        // The two values fill the two placeholders in the selection, in order.
        this.selectionArgs = new String[]{"1", "image/gif"};
        this.sortOrder = "date_modified DESC";
        setUri(contentUri);
        setProjection(projection);
        setSelection(selection);
        setSelectionArgs(selectionArgs);
        setSortOrder(sortOrder);
    }
}
