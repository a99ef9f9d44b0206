/*
 * Turns a newly written PDF into a Document2 record. invoke always delegates to runAction. For
 * kind 0 the target is the owner DocumentViewModel itself. For kind 1 it is a
 * MergePDFInternalActivity's model. For any other value it is a SplitPDFInternalActivity's
 * documentModel.
 */
package app.pdf;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;
import elvibex.filereader.office.pdf.word.views.SplitPDFInternalActivity;

import android.net.Uri;

import app.callbacks.ActionCallback;
import app.documents.Document2;
import results.CoroutineResult;
import runtime.BaseLambda;
import app.documents.viewmodel.DocumentViewModel;

import java.io.File;

/**
 * Every kind builds the same Document2 for a pdf. The kind only decides where it is added, and
 * owner must match that kind or the cast fails.
 */
public final class PdfFileInfoTask extends BaseLambda implements ActionCallback {

   public final int kind;
   public final String fileName;
   public final String filePath;
   public final File file;
   public final Uri uri;
   public final Object owner;

   /**
    * fileName and filePath are stored as given and go into the record's first and fifth
    * constructor positions. The file's timestamp and size are read only when runAction runs, not
    * here.
    */
   public PdfFileInfoTask(String fileName, String filePath, File file, Uri uri, Object owner, int type) {
      super(0);
      this.kind = type;
      this.fileName = fileName;
      this.filePath = filePath;
      this.file = file;
      this.uri = uri;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      CoroutineResult a = CoroutineResult.INSTANCE;
      switch (kind) {
         case 0:
            runAction();
            return a;
         case 1:
            runAction();
            return a;
         default:
            runAction();
            return a;
      }
   }

   public final void runAction() {
      switch (kind) {
         case 0:
            // Timestamp and size come from the File at call time. A file deleted in the meantime
            // gives zero for both, because File returns 0 for a missing file.
            Document2 docInfo = new Document2(
                    fileName, true, 0, null, filePath, file.lastModified(), file.length(),
                    0, "pdf", uri.toString(), false, false
            );
            ((DocumentViewModel) owner).addDocument(docInfo);
            break;

         case 1:
            Document2 mergeDocInfo = new Document2(
                    fileName, true, 0, null, filePath, file.lastModified(), file.length(),
                    0, "pdf", uri.toString(), false, false
            );
            int code = MergePDFInternalActivity.DEFAULT_VALUE;
            ((MergePDFInternalActivity) owner).getModel().addDocument(mergeDocInfo);
            break;

         default:
            Document2 docInfo2 = new Document2(
                    fileName, true, 0, null, filePath, file.lastModified(), file.length(),
                    0, "pdf", uri.toString(), false, false
            );
            SplitPDFInternalActivity splitActivity = (SplitPDFInternalActivity) owner;
            DocumentViewModel model = splitActivity.documentModel;
            // Only this branch checks for null; when documentModel is unset, the record is dropped
            // without any error.
            if (model != null) {
               model.addDocument(docInfo2);
            }
            break;
      }
   }
}
