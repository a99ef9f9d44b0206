/*
 * Refreshes the stored record of a PDF at a given path. If an id is given and the model finds that
 * document, a record is saved with that id and the path. It also carries the file's last-modified
 * time as its created date, the current size, the stored image, page count, URI and corruption
 * flag, and the fallback name. The password flag is false when replace is set and true otherwise.
 * Whether or not a record is found, the path is posted to the model's search query and a media
 * scan of the path is requested.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import com.artifex.mupdf.mini.PdfViewerActivity;

import app.documents.DocumentItem;
import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.pdf.AppUtilsKt;

import core.VoidResult;

import callbacks.ActionCallback;

import java.io.File;

import runtime.LambdaImpl;

import com.artifex.mupdf.mini.ScanCallback;

public final class ReloadPdfTask extends LambdaImpl implements ActionCallback {
    public final MergePDFInternalActivity activity;
    public final Integer existingId;
    public final String path;
    public final boolean replace;

    public ReloadPdfTask(String str, Integer num, MergePDFInternalActivity mergePDFInternalActivity, boolean z) {
        super(0);
        this.path = str;
        this.existingId = num;
        this.activity = mergePDFInternalActivity;
        this.replace = z;
    }

    public final Object openDocument() {
        File file = new File(this.path);
        // File.lastModified gives 0 for a missing file, and that 0 would then be saved as the
        // created date.
        long lastModified = file.lastModified();
        Integer num = this.existingId;
        DocumentItem DocumentItem = null;
        // A null id skips the lookup, so only the query post and the media scan happen.
        if (num != null) {
            int intValue = num.intValue();
            int i = MergePDFInternalActivity.DEFAULT_VALUE;
            DocumentItem = this.activity.getModel().getDocumentById(intValue);
        }
        int i2 = MergePDFInternalActivity.DEFAULT_VALUE;
        // postValue is used rather than setValue, which lets this step run off the main thread.
        this.activity.getModel().searchQuery.postValue(this.path);
        if (DocumentItem != null) {
            Long valueOf;
            // An empty file keeps the stored size
            if (file.length() <= 0) {
                valueOf = DocumentItem.rawSize;
            } else {
                valueOf = Long.valueOf(file.length());
            }
            // Both branches build the same record except for the password flag, and both reset
            // page number to 0 and the new flag to false.
            if (this.replace) {
                DocumentViewModel model = this.activity.getModel();
                Document2[] documentRecords = new Document2[1];
                documentRecords[0] = new Document2(DocumentItem.id, this.path, false, 0, DocumentItem.imgUri, PdfViewerActivity.fileNameFallback, Long.valueOf(lastModified), valueOf, DocumentItem.pageCount, "pdf", DocumentItem.fileUri, Boolean.FALSE, DocumentItem.isCorrupted);
                model.saveDocument(documentRecords[0]);
            } else {
                DocumentViewModel model2 = this.activity.getModel();
                Document2[] documentRecords2 = new Document2[1];
                documentRecords2[0] = new Document2(DocumentItem.id, this.path, false, 0, DocumentItem.imgUri, PdfViewerActivity.fileNameFallback, Long.valueOf(lastModified), valueOf, DocumentItem.pageCount, "pdf", DocumentItem.fileUri, Boolean.TRUE, DocumentItem.isCorrupted);
                model2.saveDocument(documentRecords2[0]);
            }
        }
        AppUtilsKt.scanMediaFile(this.activity, this.path, new ScanCallback(6));
        return VoidResult.INSTANCE;
    }
}
