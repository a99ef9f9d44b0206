/*
 * Handles two callbacks for the PDF conversion screen: renaming the produced file once a new name
 * arrives as a string, and toolbar menu clicks. For a rename, it adds a ".pdf" extension if needed
 * and asks the activity to rename the file on disk. When the activity holds a current document
 * item, it then updates the shown name, the activity's stored name and path, the item's path, the
 * view model's search query and the saved record, and requests a media scan. The only menu action
 * it acts on returns to the home screen and closes this activity.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;
import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.documents.DocumentItem;
import app.documents.Document2;
import app.documents.viewmodel.DocumentViewModel;
import app.logging.Logger;
import app.logging2.LoggerRegistry;

import com.google.android.gms.internal.measurement.NullChecks;

import app.listeners.StringCallback;

import com.artifex.mupdf.mini.ScanCallback;

import app.pdf.AppUtilsKt;

public final class ConvertToPdfMenuHandler implements Toolbar.OnMenuItemClickListener, StringCallback {
    public final ConvertToPdfActivity activity;

    public ConvertToPdfMenuHandler(ConvertToPdfActivity convertToPdfActivity) {
        this.activity = convertToPdfActivity;
    }

    @Override
    public final void stringBack(String str) {
        ConvertToPdfActivity convertToPdfActivity = this.activity;
        NullChecks.checkParameterNotNull(convertToPdfActivity, "this$0");
        NullChecks.checkValueNotNull(str, "fileN");
        // The check is case-sensitive, so "report.PDF" is not matched and becomes
        // "report.PDF.pdf".
        if (!str.endsWith(".pdf")) {
            str = str.concat(".pdf");
        }
        // renameFile receives the old name and old path; the activity fields are only overwritten
        // after it reports success.
        if (convertToPdfActivity.renameFile(convertToPdfActivity.shareFileName, convertToPdfActivity.sharePath, str)) {
            NullChecks.checkValueNotNull(str, "fileNameNew");
            // The new path is built from the old path and the old name, so it must be computed
            // before shareFileName and sharePath are replaced below.
            String newPath = AppUtilsKt.replaceFileName(convertToPdfActivity.sharePath, convertToPdfActivity.shareFileName, str);
            Logger logger = LoggerRegistry.logger;
            DocumentItem documentItem = convertToPdfActivity.pdfHelper;
            if (documentItem != null) {
                documentItem.getName();
            }
            Object[] args = new Object[0];
            logger.getClass();
            Logger.log(args);
            // Without a document item the file stays renamed on disk, but the label, fields and
            // stored record keep their old values and no toast is shown.
            if (convertToPdfActivity.pdfHelper != null) {
                ((TextView) convertToPdfActivity.findViewById(R.id.idTextViewPdfConvertImage)).setText(str);
                convertToPdfActivity.shareFileName = str;
                convertToPdfActivity.sharePath = newPath;
                DocumentItem DocumentItem = convertToPdfActivity.pdfHelper;
                NullChecks.checkNotNull(DocumentItem);
                DocumentItem.docPath = newPath;
                NullChecks.checkNotNull(convertToPdfActivity.pdfHelper);
                DocumentViewModel model = convertToPdfActivity.getModel();
                // The search query is set only when both the model and its query holder exist; the
                // model is fetched again below for saving.
                if (!(model == null || model.searchQuery == null)) {
                    model.searchQuery.setValue(newPath);
                }
                model = convertToPdfActivity.getModel();
                if (model != null) {
                    // The record copies the item's id, new flag, page number, image, created date,
                    // size, page count, URI, password flag and corruption flag, taking only the
                    // path, name and type ("pdf") from this rename.
                    Document2[] documentRecords = new Document2[1];
                    DocumentItem DocumentItem2 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem2);
                    int i2 = DocumentItem2.id;
                    DocumentItem = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem);
                    boolean z = DocumentItem.isNew;
                    DocumentItem DocumentItem3 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem3);
                    int i3 = DocumentItem3.pageNo;
                    DocumentItem DocumentItem4 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem4);
                    String str2 = DocumentItem4.imgUri;
                    DocumentItem DocumentItem5 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem5);
                    Long l = DocumentItem5.createdDate;
                    DocumentItem DocumentItem6 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem6);
                    Long l2 = DocumentItem6.rawSize;
                    DocumentItem DocumentItem7 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem7);
                    int i4 = DocumentItem7.pageCount;
                    DocumentItem DocumentItem8 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem8);
                    String str3 = DocumentItem8.fileUri;
                    DocumentItem DocumentItem9 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem9);
                    Boolean bool = DocumentItem9.isPasswordProtected;
                    DocumentItem DocumentItem10 = convertToPdfActivity.pdfHelper;
                    NullChecks.checkNotNull(DocumentItem10);
                    documentRecords[0] = new Document2(i2, newPath, z, i3, str2, str, l, l2, i4, "pdf", str3, bool, DocumentItem10.isCorrupted);
                    model.saveDocument(documentRecords[0]);
                }
                // The scan uses newPath and runs after the record has been saved.
                convertToPdfActivity.scanFile(newPath, new ScanCallback(3));
                Toast.makeText(convertToPdfActivity, convertToPdfActivity.getString(R.string.renamed_successfully), 0).show();
                return;
            }
            return;
        }
        // A failed renameFile changes no field and only shows the failure toast.
        ConvertToPdfActivity convertToPdfActivity2 = convertToPdfActivity;
        Toast.makeText(convertToPdfActivity2, convertToPdfActivity2.getString(R.string.failed_to_rename), 0).show();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ConvertToPdfActivity convertToPdfActivity = this.activity;
        NullChecks.checkParameterNotNull(convertToPdfActivity, "this$0");
        // Any other item id is ignored, yet true is still returned, so every click is reported as
        // handled.
        if (menuItem.getItemId() == R.id.gotoHome) {
            Intent intent = new Intent(convertToPdfActivity, HomeActitivity.class);
            intent.addFlags(603979776);
            convertToPdfActivity.startActivity(intent);
            // finish() runs after startActivity, so this screen closes once the home screen has
            // been requested.
            convertToPdfActivity.finish();
        }
        return true;
    }
}
