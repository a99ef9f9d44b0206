/*
 * Runs when the media scanner finishes. It looks up the stored file in MediaStore by absolute
 * path, builds a Document2 describing it as a PDF, and hands that document, or null, to the
 * conversion host on the activity's UI thread. It ignores the path and uri arguments and uses only
 * the file, context and params given to the constructor. Anything thrown during the lookup is
 * turned into a Failure and then into null, so the host is called in every case.
 */
package pdf;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import app.pdf.AppUtilsKt;

import bytes.CompatUtils;

import com.google.android.gms.internal.measurement.u1_2;

import config.ErrorReporter;

import app.dialog.OptionPicker;
import app.dialog.ConversionParams;
import app.dialog.TaskRunnable;

import app.documents.Document2;

import java.io.File;
import java.text.SimpleDateFormat;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import kotlin.Result.Failure;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    public final File file;
    public final ConversionParams listener;

    public MediaScanListener(Context context, File file, ConversionParams conversionParams) {
        this.context = context;
        this.file = file;
        this.listener = conversionParams;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Object document;
        Context ctx = this.context;
        u1_2.m(ctx, "$ctx");
        File file = this.file;
        u1_2.m(file, "$file");
        ConversionParams conversionParams = this.listener;
        u1_2.m(conversionParams, "$listener");
        try {
            String absolutePath = file.getAbsolutePath();
            // This filters the external files table on _data equal to the absolute path. A null
            // projection returns every column. Try-with-resources closes the cursor even if
            // reading a column throws.
            try (Cursor query = ctx.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, "_data=? ", new String[]{absolutePath}, null)) {
            // A null cursor or no matching row leaves document null, and the host receives that
            // null.
            if (query == null || !query.moveToFirst()) {
                document = null;
            } else {
                SimpleDateFormat simpleDateFormat = AppUtilsKt.dateFormat;
                query.getLong(query.getColumnIndex("_id"));
                query.getString(query.getColumnIndex("_display_name"));
                String dataPath = query.getString(query.getColumnIndex("_data"));
                String title = query.getString(query.getColumnIndex("title"));
                query.getLong(query.getColumnIndex("date_added"));
                query.getLong(query.getColumnIndex("date_modified"));
                long size = query.getLong(query.getColumnIndex("_size"));
                query.getString(query.getColumnIndex("mime_type"));
                long lastModified = file.lastModified();
                // A reported size of zero or less falls back to the on-disk length. For example,
                // _size 0 for a 2048-byte file gives 2048.
                if (size <= 0) {
                    size = file.length();
                }
                Uri fileUri = Uri.fromFile(file);
                Logger2 logger = LoggerRegistry.rootLogger;
                CompatUtils.formatDate(lastModified);
                CompatUtils.formatDate(file.lastModified());
                logger.getClass();
                Logger2.logInfo(new Object[0]);
                query.close();
                // The name is always the MediaStore title plus ".pdf", and the type is "pdf",
                // whatever the file's real extension. For example, the title "report" gives
                // "report.pdf".
                String displayName = title + ".pdf";
                Long modified = Long.valueOf(lastModified);
                Long sizeValue = Long.valueOf(size);
                String uriString = fileUri.toString();
                document = new Document2(dataPath, true, 0, null, displayName, modified, sizeValue, 0, "pdf", uriString, Boolean.FALSE, Boolean.FALSE);
            }
            }
        } catch (Throwable th) {
            // Any Throwable, including one from the query itself, is stored as a Failure rather
            // than escaping the scan callback.
            document = ErrorReporter.createFailure(th);
        }
        // A Failure is mapped to null, so the host cannot tell a lookup error from a missing row.
        Document2 document2 = (Document2) (document instanceof Failure ? null : document);
        Uri fromFile = Uri.fromFile(file);
        u1_2.l(fromFile, "fromFile(file)");
        Logger2 logger = LoggerRegistry.rootLogger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.logInfo(args);
        OptionPicker host = conversionParams.host;
        host.getClass();
        // The TaskRunnable with kind 0 carries the host, the params' callback and the document. It
        // is posted to the activity so the host handles the result on the UI thread.
        TaskRunnable task = new TaskRunnable(0, host, conversionParams.callback, document2);
        conversionParams.activity.runOnUiThread(task);
    }
}
