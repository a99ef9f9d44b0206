/*
 * Finishes a rename once a new base name arrives and closes the dialog. It then asks the activity
 * to rename the file. On success it points renamedItem at the new path, saves a Document2 record,
 * has the file scanned and shows a toast. On failure it only shows a failure toast.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.FileBaseActivity;
import app.documents.Document2;
import app.documents.DocumentItem;
import app.logging2.Logger2;
import app.pdf.AppUtilsKt;


import app.scan.ScanFileCallback;

import sheets.SheetDialog;

public final class RenameCallback implements StringCallback {
  public final SheetDialog dialog;
  public final String extension;
  public final FileBaseActivity model;
  public final DocumentItem item;
  public final DocumentItem renamedItem;
  public final Context context;

  public RenameCallback(SheetDialog dialog, String extension, FileBaseActivity model, DocumentItem item, DocumentItem renamedItem, Context context) {
    this.dialog = dialog;
    this.extension = extension;
    this.model = model;
    this.item = item;
    this.renamedItem = renamedItem;
    this.context = context;
  }

  @Override
  public final void stringBack(String str) {
    // The dialog closes before the rename is tried, whatever the outcome.
    dialog.cancel();
    // Name and extension are joined with nothing between them, so the extension must carry its own
    // dot: "b" and ".pdf" give "b.pdf".
    String stringBuilder = str + extension;
    String fileName = item.getName();
    String filePath = item.docPath;
    if (model.renameFile(fileName, filePath, stringBuilder)) {
      // The same path renameFile moved the file to. For example, "/docs/a.pdf" becomes
      // "/docs/b.pdf".
      String str22 = AppUtilsKt.replaceFileName(item.docPath, item.getName(), stringBuilder);
      Object[] objArr = new Object[0];
      Logger2.logInfo(objArr);
      // The new path was computed from item's old name and path before this overwrite, which
      // matters when both fields hold the same item.
      renamedItem.docPath = str22;
      Logger2.logInfo();
      // An extension containing "pdf" forces the record's type to "pdf"; otherwise renamedItem's
      // own fileType is kept. The other fields come from renamedItem, together with the new path
      // and full name.
      if (extension.contains("pdf")) {
        model.getModel().saveDocument(new Document2(renamedItem.id, str22,
            renamedItem.isNew,
            renamedItem.pageNo, renamedItem.imgUri,
            stringBuilder, renamedItem.createdDate, renamedItem.rawSize, renamedItem.pageCount, "pdf", renamedItem.fileUri, renamedItem.isPasswordProtected, renamedItem.isCorrupted));
      } else {
        model.getModel().saveDocument(new Document2(renamedItem.id, str22,
            renamedItem.isNew,
            renamedItem.pageNo, renamedItem.imgUri,
            stringBuilder, renamedItem.createdDate, renamedItem.rawSize, renamedItem.pageCount, renamedItem.fileType, renamedItem.fileUri, renamedItem.isPasswordProtected, renamedItem.isCorrupted));
      }
      model.scanFile(str22, new ScanFileCallback(2));
      Context context = this.context;
      Toast.makeText(context, context.getString(R.string.renamed_successfully),
          Toast.LENGTH_SHORT).show();
    } else {
      Context context2 = this.context;
      Toast.makeText(context2, context2.getString(R.string.failed_to_rename),
          Toast.LENGTH_SHORT).show();
    }
  }
}
