/*
 * Rename menu action. It dismisses the bottom sheet and works out the extension of the current
 * document path. It then opens the activity's rename dialog with the name minus its extension,
 * passing a callback that carries the extension and completes the rename.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.view.View;

import dialogs.DurationLabelContinuation;

class DocxViewerActivity$23 implements View.OnClickListener {
    final DocxViewerActivity activity;
    final DurationLabelContinuation bottomSheetDialog;

    public DocxViewerActivity$23(DocxViewerActivity this$0, DurationLabelContinuation dialog) {
        this.activity = this$0;
        this.bottomSheetDialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String filePath;
        this.bottomSheetDialog.dismiss();
        String extensionofFile = "";
        try {
            filePath = DocxViewerActivity.getFileInfo(this.activity).docPath;
            // Takes text from the last dot, so "/docs/a.docx" gives ".docx"; with no dot,
            // lastIndexOf returns -1, substring throws, and the catch leaves the extension empty.
            extensionofFile = filePath.substring(filePath.lastIndexOf("."));
            // A dot only in a folder, as in "/my.docs/readme", gives ".docs/readme"; the slash
            // shows it is not an extension.
            if (extensionofFile.contains("/")) {
                extensionofFile = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.renameFileDialog(this.activity, this.activity.removeExtension(DocxViewerActivity.getFileInfo(this.activity).getName()), DocxViewerActivity.getFileInfo(this.activity).docPath, new DocxViewerActivity$23$1(this, extensionofFile));
    }
}
