/*
 * A no-argument action that rewrites a stored document record under a new path and name. It then
 * asks the Android media scanner to index that path. It also sets the model's searchQuery to the
 * path through i, and returns Unit.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.PDFViewerInternalActivity;

import android.media.MediaScannerConnection;

import app.callbacks.ScanCompletedListener;
import app.common.Unit;
import app.core.ActionCallback;
import app.documents.Document2;
import app.documents.DocumentItem;
import app.lambda.NoOpLambda;

import runtime.LambdaImpl;

public final class UpdateAndScanLambda extends LambdaImpl implements ActionCallback {
    public final PDFViewerInternalActivity activity;
    public final int index;
    public final String filePath;
    public final String fileName;

    public UpdateAndScanLambda(PDFViewerInternalActivity activity, int index, String filePath, String fileName) {
        super(0);
        this.activity = activity;
        this.index = index;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        int i = PDFViewerInternalActivity.REQUEST_CODE;
        final PDFViewerInternalActivity activity = this.activity;

        // index is used as the document id for the lookup. The item has to exist, because its
        // fields are read to build the new record.
        DocumentItem item = activity.getModel().getDocumentById(index);
        activity.getModel().searchQuery.i(filePath);

        // Every field except path and name is copied from the old item. The third and fourth
        // constructor values are always false and 0, whatever the old record held.
        activity.getModel().saveDocument(new Document2(item.id, filePath, false, 0, item.imgUri, fileName, item.createdDate, item.rawSize, item.pageCount, item.fileType, item.fileUri, item.isPasswordProtected, item.isCorrupted));
        String path = filePath;
        // Only a non-null path is scanned. It uses a generic application MIME type and a listener
        // that wraps a no-op callback, so nothing follows the scan's completion.
        if (path != null) {
            NoOpLambda callback = new NoOpLambda(7);

            MediaScannerConnection.scanFile(activity, new String[]{path}, new String[]{"application/*"}, new ScanCompletedListener(callback, 2));
        }

        return Unit.INSTANCE;
    }
}
