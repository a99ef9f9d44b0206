/*
 * Refreshes the app's stored record of a PDF and shows a toast saying its password was removed.
 * With a non-null path it reads the file's current size and modification time and pushes the path
 * into the view model's searchQuery holder. It then saves a Document2 rebuilt from $passwordFile,
 * passing Boolean.FALSE where SetPasswordCoroutine passes TRUE, and asks the activity to rescan
 * the file. The toast is shown even when path is null.
 */
package app.pdf;

import android.widget.Toast;

import com.artifex.mupdf.mini.PdfViewerActivity;

import java.io.File;

import app.callbacks.FileBaseActivity;
import app.config.ErrorReporter;
import app.documents.DocumentItem;
import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.task.CoroutineScope;
import app.host.HostActivity;
import com.artifex.mupdf.mini.ScanCallback;
import suspension.SuspendCallback;
import unit.UnitValue;

public final class RemovePasswordCoroutine extends coroutine.LambdaImpl implements functions.CoroutineAction {
    public final String $path;
    public final FileBaseActivity this$0;
    public final DocumentItem $passwordFile;
    public final HostActivity $hostActivity;

    public RemovePasswordCoroutine(FileBaseActivity activity, DocumentItem passwordFile, HostActivity hostActivity, String path, SuspendCallback continuation) {
        super(2, continuation);
        this.$path = path;
        this.this$0 = activity;
        this.$passwordFile = passwordFile;
        this.$hostActivity = hostActivity;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new RemovePasswordCoroutine(this.this$0, this.$passwordFile, this.$hostActivity, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemovePasswordCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        String str = this.$path;
        if (str != null) {
            File file = new File(str);
            // File.length and lastModified return 0 for a missing file, so a vanished path is
            // saved with size and time 0 rather than failing.
            long length = file.length();
            long lastModified = file.lastModified();
            FileBaseActivity activity = this.this$0;
            // getModel is fetched and null-checked twice; with no model both the query update and
            // the save are skipped, but the scan below still runs.
            DocumentViewModel viewModel = activity.getModel();
            if (viewModel != null) {
                androidx.lifecycle.h0_2 data = viewModel.searchQuery;
                if (data != null) {
                    data.i(str);
                }
            }
            DocumentViewModel viewModel2 = activity.getModel();
            if (viewModel2 != null) {
                DocumentItem item = this.$passwordFile;
                // Values not read from disk here (id, image URI, page count, file type, file URI,
                // corruption flag) come from the stored item; the name slot gets
                // PdfViewerActivity.fileNameFallback.
                viewModel2.saveDocument(new Document2(item.id, this.$path, false, 0, item.imgUri, PdfViewerActivity.fileNameFallback, new Long(lastModified), new Long(length), item.pageCount, item.fileType, item.fileUri, Boolean.FALSE, item.isCorrupted));
            }
            activity.scanFile(str, new ScanCallback(1));
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.$hostActivity, "Password removed successfully!!", 0).show();
        return UnitValue.INSTANCE;
    }
}
