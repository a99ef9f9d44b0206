/*
 * Finishes a rename once the user enters a new name without its extension. It appends the
 * extension captured when the dialog opened and asks the activity to rename the file. On success
 * it rewrites the file info's path, saves an updated Document2 through the view model and scans
 * the new path. It then updates the activity's stored name, path and title text and shows a
 * success toast. A failed rename shows only a failure toast.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.widget.Toast;

import callbacks.ContinueClickListener;

import app.documents.Document2;
import app.pdf.AppUtilsKt;

import text.TextUtils;

class DocxViewerActivity$23$1 implements ContinueClickListener {
    final DocxViewerActivity$23 this$1;
    /**
     * Extension with its dot, such as ".docx", or empty when the path has none; an empty value
     * leaves the typed name unchanged.
     */
    final String val$finalExtension;

    public DocxViewerActivity$23$1(DocxViewerActivity$23 this$1, String str) {
        this.this$1 = this$1;
        this.val$finalExtension = str;
    }

    /**
     * Static entry to the dismissal handler; the result flag is not used.
     */
    public static void dispatchRenameDismissed(boolean result) {
        onRenameDismissed(result);
    }

    @Override
    public void stringBack(String prefix) {
        String str = prefix;
        // For example, "report" with ".docx" becomes "report.docx".
        String newName = TextUtils.newBuilder(str).append(this.val$finalExtension).toString();
        DocxViewerActivity docxViewerActivity = this.this$1.activity;
        // renameFile takes the old name, the current path and the new full name, and its boolean
        // result picks the success or failure branch.
        if (docxViewerActivity.renameFile(DocxViewerActivity.getFileInfo(docxViewerActivity).getName(), DocxViewerActivity.getFileInfo(this.this$1.activity).docPath, newName)) {
            // The same path renameFile moved the file to, so "/docs/a.docx" becomes
            // "/docs/b.docx".
            String newPath = AppUtilsKt.replaceFileName(DocxViewerActivity.getFileInfo(this.this$1.activity).docPath, DocxViewerActivity.getFileInfo(this.this$1.activity).getName(), newName);
            DocxViewerActivity.getFileInfo(this.this$1.activity).docPath = newPath;
            DocxViewerActivity.getFileInfo(this.this$1.activity).getClass();
            DocxViewerActivity.getFileInfo(this.this$1.activity).docPath = newPath;
            // Every field except path and name is copied from the current file info, so the saved
            // record keeps its id, page, dates, size and flags.
            DocxViewerActivity.getViewModel(this.this$1.activity).saveDocument(new Document2(DocxViewerActivity.getFileInfo(this.this$1.activity).id, newPath, DocxViewerActivity.getFileInfo(this.this$1.activity).isNew, DocxViewerActivity.getFileInfo(this.this$1.activity).pageNo, DocxViewerActivity.getFileInfo(this.this$1.activity).imgUri, newName, DocxViewerActivity.getFileInfo(this.this$1.activity).createdDate, DocxViewerActivity.getFileInfo(this.this$1.activity).rawSize, DocxViewerActivity.getFileInfo(this.this$1.activity).pageCount, DocxViewerActivity.getFileInfo(this.this$1.activity).fileType, DocxViewerActivity.getFileInfo(this.this$1.activity).fileUri, DocxViewerActivity.getFileInfo(this.this$1.activity).isPasswordProtected, DocxViewerActivity.getFileInfo(this.this$1.activity).isCorrupted));
            this.this$1.activity.scanFile(newPath, new FileViewHolder());
            // Name and path are stored before the title is set, because the text below is read
            // back through getFileName.
            DocxViewerActivity.updateFileName(this.this$1.activity, newName);
            DocxViewerActivity.updateFilePath(this.this$1.activity, newPath);
            DocxViewerActivity renamedActivity = this.this$1.activity;
            renamedActivity.fileNameTextView.setText(DocxViewerActivity.getFileName(renamedActivity));
            Context context = this.this$1.activity;
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.renamed_successfully), 0).show();
            // Returning here keeps the failure toast below from showing after a success.
            return;
        }
        Context context = this.this$1.activity;
        Toast.makeText(context, context.getString(R.string.failed_to_rename), 0).show();
    }

    // Nothing to do once the callback fires
    private static void onRenameDismissed(boolean result) {
    }
}
