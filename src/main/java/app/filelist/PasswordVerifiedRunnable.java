/*
 * Applies a successful unlock of one PDF on the UI thread and moves on to the next file. It
 * replaces the entry at counter.a in both the activity's file list and the adapter's items. It
 * then restores the password form, advances counter.a, and either starts the next password prompt
 * or dismisses the dialog.
 */
package app.filelist;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BackgroundTask;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public final class PasswordVerifiedRunnable implements Runnable {
    public final FileSelectionActivity activity;
    public final ae.m counter;
    public final File file;
    public final ConstraintLayout parentPass;
    public final ConstraintLayout parentProcessing;
    public final EditText passwordEditText;
    public final ArrayList pdfDocumentArrayList;
    public final TextView fileNameTextView;
    public final m0.i_2 passwordDialog;

    public PasswordVerifiedRunnable(FileSelectionActivity activity, ae.m counter, File file, ConstraintLayout parentPass, ConstraintLayout parentProcessing, EditText passwordEditText, ArrayList pdfDocumentArrayList, TextView fileNameTextView, m0.i_2 passwordDialog) {
        this.activity = activity;
        this.counter = counter;
        this.file = file;
        this.parentPass = parentPass;
        this.parentProcessing = parentProcessing;
        this.passwordEditText = passwordEditText;
        this.pdfDocumentArrayList = pdfDocumentArrayList;
        this.fileNameTextView = fileNameTextView;
        this.passwordDialog = passwordDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = this.fileNameTextView;
        FileSelectionActivity activity = this.activity;
        u1_2.m(activity, "this$0");
        ae.m counter = this.counter;
        u1_2.m(counter, "$counter");
        ArrayList documents = this.pdfDocumentArrayList;
        u1_2.m(documents, "$pdfDocumentArrayList");
        m0.i_2 dialog = this.passwordDialog;
        u1_2.m(dialog, "$passwordDialog");
        ArrayList selectedFiles = activity.allFiles;
        int position = counter.a;
        File file = this.file;
        String path = file != null ? file.getPath() : null;
        selectedFiles.set(position, new PdfSourceFile(activity, path != null ? Uri.fromFile(new File(path)) : null));
        FileListAdapter2 adapter = activity.filesAdapter;
        if (adapter != null) {
            ArrayList adapterItems = adapter.items;
            if (adapterItems != null) {
                int adapterPosition = counter.a;
                String itemPath = file != null ? file.getPath() : null;
                // The adapter gets its own entry at the same position, which keeps the activity
                // list and the adapter items aligned. Both lists must hold at least counter.a + 1
                // elements.
                adapterItems.set(adapterPosition, new PdfSourceFile(activity, itemPath != null ? Uri.fromFile(new File(itemPath)) : null));
            }
        }
        ConstraintLayout passLayout = this.parentPass;
        u1_2.l(passLayout, "parentPass");
        // Visibility 0 shows the password form and 8 hides the processing view, ready for the next
        // file.
        passLayout.setVisibility(0);
        ConstraintLayout processingLayout = this.parentProcessing;
        u1_2.l(processingLayout, "parentProcessing");
        processingLayout.setVisibility(8);
        this.passwordEditText.setText("");
        int nextPosition = counter.a + 1;
        counter.a = nextPosition;
        // The bound comes from the document list, but the lookup is in activity.allFiles, so the
        // two lists must be the same length. With three documents and counter.a at 1, the counter
        // becomes 2 and entry 2 is checked; at 2 it becomes 3 and nothing further runs.
        if (nextPosition < documents.size()) {
            Log.e("TAG", "passwordProtectedFileCheck3: if");
            if (((PdfSourceFile) activity.allFiles.get(counter.a)).isPasswordProtected) {
                activity.runOnUiThread(new BackgroundTask(2, textView, activity, documents, counter));
            } else {
                activity.runOnUiThread(dialog::dismiss);
            }
        } else {
            Log.e("TAG", "passwordProtectedFileCheck3: else");
        }
    }
}
