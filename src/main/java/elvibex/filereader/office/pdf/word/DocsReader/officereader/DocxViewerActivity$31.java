/*
 * Convert-to-PDF menu action. A click cancels the bottom sheet and calls
 * AppUtilsKt.showPageLoadingDialog with the document view and a DocxViewerCallbacks task built
 * from code 5 and this listener. The public static startPdfConversion passes a list of page files
 * into convertToPdf. That method builds an output path in a fixed folder under external storage's
 * Documents directory. It then hands the list, the path and the view model to the activity's
 * convertDocxToPdf.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import core.ErrorReporter;

import dialogs.DurationLabelContinuation;

import app.pdf.AppUtilsKt;

class DocxViewerActivity$31 implements View.OnClickListener {
    final DocxViewerActivity activity;
    final DurationLabelContinuation bottomSheetDialog;

    public DocxViewerActivity$31(DocxViewerActivity this$0, DurationLabelContinuation dialog) {
        this.activity = this$0;
        this.bottomSheetDialog = dialog;
    }

    private ErrorReporter convertToPdf(ArrayList pdfPageFileList) {
        // An empty list skips conversion; the method returns ErrorReporter.INSTANCE either way,
        // and any Throwable inside is swallowed.
        if (pdfPageFileList.size() > 0) {
            try {
                File currentPdf;
                currentPdf = new File(Environment.getExternalStorageDirectory(), "Documents/All Document Reader Word TO Pdf Converter");
                // mkdirs also creates any missing parent folders of the output directory.
                if (!currentPdf.exists()) {
                    currentPdf.mkdirs();
                }
                // Drops only the last extension, so "report.v2.docx" becomes "report.v2"; a name
                // with no dot is used whole.
                String fileNameWithoutExtension = DocxViewerActivity.getFileName(this.activity).contains(".")
                        ? DocxViewerActivity.getFileName(this.activity).substring(0, DocxViewerActivity.getFileName(this.activity).lastIndexOf(46)) : DocxViewerActivity.getFileName(this.activity);
                // For example, "report.v2" gives "<external
                // storage>/Documents/<folder>/report.v2.pdf".
                String fileName2 = currentPdf.getPath() + File.separator + fileNameWithoutExtension + ".pdf";
                DocxViewerActivity docxViewerActivity = this.activity;
                // The activity fills both of the first two parameters, and the view model goes
                // along for use by the converter.
                DocxViewerActivity.convertDocxToPdf(docxViewerActivity, docxViewerActivity, pdfPageFileList, fileName2, Boolean.FALSE, DocxViewerActivity.getViewModel(docxViewerActivity));
            } catch (Throwable th) {
            }
        }
        return ErrorReporter.INSTANCE;
    }

    /**
     * Static bridge so outside callers can pass the page file list into the private conversion.
     */
    public static ErrorReporter startPdfConversion(DocxViewerActivity$31 listener, ArrayList pdfPageFileList) {
        return listener.convertToPdf(pdfPageFileList);
    }

    @Override
    public void onClick(View view) {
        this.bottomSheetDialog.cancel();
        DocxViewerActivity docxViewerActivity;
        docxViewerActivity = this.activity;
        AppUtilsKt.showPageLoadingDialog(docxViewerActivity, DocxViewerActivity.getDocumentView(docxViewerActivity), new DocxViewerCallbacks(5, this));
    }
}
