// Stand-in for Android's media provider (MediaStore.Files), which Robolectric lacks: answers queries over the files of the emulated external storage.
package hostmedia;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Rows are the files under the external storage directory. The selection may join "column=?" and
 * "column!=?" terms with AND and OR (AND binds first); the sort order is one "column [ASC|DESC]".
 * Register it with Robolectric.setupContentProvider(MediaStoreFilesProvider.class, MediaStore.AUTHORITY).
 */
public class MediaStoreFilesProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "title", "_display_name", "_size", "mime_type",
            "media_type", "bucket_display_name", "date_added", "date_modified"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), rows);
        // A URI with three or more path segments, as in external/file/42, selects the row whose
        // _id is its last segment; the volume segment is never read, so every volume lists the
        // same files, unlike Android.
        String id = uri.getPathSegments().size() > 2 ? uri.getLastPathSegment() : null;
        List<Object[]> kept = new ArrayList<>();
        for (Object[] row : rows) {
            if ((id == null || String.valueOf(row[0]).equals(id)) && matches(row, selection, selectionArgs)) {
                kept.add(row);
            }
        }
        sort(kept, sortOrder);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : kept) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                int index = indexOf(columns[i]);
                values[i] = index < 0 ? null : row[index];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static void collect(File dir, List<Object[]> rows) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, rows);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            long seconds = file.lastModified() / 1000;
            // _id is the path's hash with the sign bit cleared, fixed per path but not unique as
            // Android's row ids are; date_added repeats the modification time, where Android
            // records when the file was indexed.
            rows.add(new Object[]{(long) (file.getAbsolutePath().hashCode() & 0x7fffffff), file.getAbsolutePath(),
                    dot < 0 ? name : name.substring(0, dot), name, file.length(), mime, mediaType(mime),
                    file.getParentFile().getName(), seconds, seconds});
        }
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        }
        if (mime.startsWith("image/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (mime.startsWith("audio/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        }
        if (mime.startsWith("video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        return MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
    }

    private static int indexOf(String column) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i].equalsIgnoreCase(column.trim())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only = and != terms compare, as strings, while Android's provider runs the selection as
     * SQLite.
     */
    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        int arg = 0;
        for (String any : selection.split("(?i)\\s+OR\\s+")) {
            boolean all = true;
            for (String term : any.split("(?i)\\s+AND\\s+")) {
                boolean negated = term.contains("!=");
                String[] sides = term.split("!?=");
                int index = indexOf(sides[0]);
                String expected = sides[1].trim().equals("?") ? args[arg++] : sides[1].trim().replace("'", "");
                Object value = index < 0 ? null : row[index];
                boolean equal = value != null && String.valueOf(value).equals(expected);
                all &= negated != equal;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static void sort(List<Object[]> rows, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        String[] parts = sortOrder.trim().split("\\s+");
        int index = indexOf(parts[0]);
        if (index < 0) {
            return;
        }
        Comparator<Object[]> order = Comparator.comparing(row -> (Comparable<Object>) row[index], Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("desc") ? order.reversed() : order);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * Writes change nothing and count 0 rows here; Android's provider applies them.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
