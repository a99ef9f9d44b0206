/*
 * Refreshes the stored record of a PDF and shows a toast saying a password was set. When both path
 * and $passwordsetfile are non-null, it reads the file's size and modification time and pushes the
 * path into the view model's searchQuery holder. It then saves a Document2 built from the item
 * with the new path, size and time, the file type fixed to "pdf", and Boolean.TRUE where
 * RemovePasswordCoroutine passes FALSE. Unlike that class, it triggers no file scan.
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
import suspension.SuspendCallback;
import unit.UnitValue;

public final class SetPasswordCoroutine extends coroutine.LambdaImpl  implements functions.CoroutineAction{
    public final String $path;
    public final DocumentItem $passwordsetfile;
    public final FileBaseActivity this$0;
    public final HostActivity $hostActivity;

    public SetPasswordCoroutine(FileBaseActivity activity, DocumentItem passwordsetfile, HostActivity hostActivity, String path, SuspendCallback continuation) {
        super(2, continuation);
        this.$path = path;
        this.$passwordsetfile = passwordsetfile;
        this.this$0 = activity;
        this.$hostActivity = hostActivity;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new SetPasswordCoroutine(this.this$0, this.$passwordsetfile, this.$hostActivity, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetPasswordCoroutine) create((CoroutineScope) coroutineScope, (SuspendCallback) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.$path;
        ErrorReporter.throwOnFailure(obj);
        if (str != null) {
            File file = new File(str);
            // A missing file gives length and lastModified of 0, which are saved as is.
            long length = file.length();
            long lastModified = file.lastModified();
            DocumentItem item = this.$passwordsetfile;
            // A null item skips every view-model update, but the toast below is still shown.
            if (item != null) {
                FileBaseActivity pdfSetPasswordActivity = this.this$0;
                DocumentViewModel viewModel = pdfSetPasswordActivity.getModel();
                if (viewModel != null) {
                    androidx.lifecycle.h0_2 data = viewModel.searchQuery;
                    if (data != null) {
                        data.i(str);
                    }
                }
                DocumentViewModel viewModel2 = pdfSetPasswordActivity.getModel();
                if (viewModel2 != null) {
                    // The file type is forced to "pdf" instead of copied from the item.
                    viewModel2.saveDocument(new Document2(item.id, this.$path, false, 0, item.imgUri, PdfViewerActivity.fileNameFallback, new Long(lastModified), new Long(length), item.pageCount, "pdf", item.fileUri, Boolean.TRUE, item.isCorrupted));
                }
            }

        }
        Toast.makeText(this.$hostActivity, "Password Set Successfully!", 0).show();
        return UnitValue.INSTANCE;
    }
}
