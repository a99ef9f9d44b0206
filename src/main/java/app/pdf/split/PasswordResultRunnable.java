/*
 * Applies a decryption result on the UI thread. On success it replaces the activity's pdfFile with
 * one built from the output file's Uri and the path string, opens a descriptor and PdfRenderer
 * when the file exists, reloads the pages and dismisses the dialog. On failure it changes the
 * visibility of the form, preview and invalid-password text and leaves the dialog open.
 */
package app.pdf.split;

import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.filelist.PdfSourceFile;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import java.io.File;

public final class PasswordResultRunnable implements Runnable {
    public final SplitPDFActivity activity;
    public final m0.i_2 dialog;
    public final File file;
    public final String password;
    public final ConstraintLayout passwordForm;
    public final TextView invalidPassText;
    public final ConstraintLayout previewLayout;
    public final boolean success;

    public PasswordResultRunnable(boolean success, String password, SplitPDFActivity splitPDFActivity, File file, m0.i_2 bottomDialog, ConstraintLayout passwordForm, ConstraintLayout previewLayout, TextView invalidPassText) {
        this.success = success;
        this.password = password;
        this.activity = splitPDFActivity;
        this.file = file;
        this.dialog = bottomDialog;
        this.passwordForm = passwordForm;
        this.previewLayout = previewLayout;
        this.invalidPassText = invalidPassText;
    }

    @Override
    public final void run() {
        try {
            SplitPDFActivity splitPDFActivity = this.activity;
            m0.i_2 bottomDialog = this.dialog;
            if (this.success) {
                String str = this.password;
                // The parsed Uri is discarded; the PdfSourceFile below is built from the File's
                // Uri instead.
                Uri.parse(str);
                File file = this.file;
                PdfSourceFile pdfSourceFile = null;
                // A null path string leaves pdfFile set to null.
                if (str != null) {
                    Uri fileUri = Uri.fromFile(file);
                    pdfSourceFile = new PdfSourceFile(splitPDFActivity, fileUri, str);
                }
                splitPDFActivity.pdfFile = pdfSourceFile;
                // When the file is null or missing, no descriptor or renderer is opened, but
                // loadPages and dismiss still run.
                if (file != null && file.exists()) {
                    PdfSourceFile currentFile = splitPDFActivity.pdfFile;
                    u1_2.j(currentFile);
                    currentFile.fileDescriptor = ParcelFileDescriptor.open(file, 268435456);
                    if (currentFile.fileDescriptor != null) {
                        ParcelFileDescriptor parcelFileDescriptor = currentFile.fileDescriptor;
                        u1_2.j(parcelFileDescriptor);
                        currentFile.pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                    }
                }
                // loadPages runs only after pdfFile and its renderer have been replaced, so it
                // sees the new document.
                SplitPDFActivity.loadPages(splitPDFActivity);
                bottomDialog.dismiss();
                return;
            }
            // The dialog is not dismissed on this path, so the user stays in the password form.
            this.passwordForm.setVisibility(0);
            this.previewLayout.setVisibility(8);
            TextView textView = this.invalidPassText;
            textView.setVisibility(0);
        } catch (Throwable throwable) {
            // An IOException from open is rethrown unchecked on the UI thread.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
