/*
 * Merges a list of PDF entries into one output file on a background thread while the activity
 * shows progress. onPreExecute opens the progress dialog and sizes the bar. doInBackground appends
 * each entry's pages in list order and publishes a running count. onPostExecute hands the output
 * path to the activity. pdfFiles must be assigned before execute, because onPreExecute reads its
 * size.
 */
package app.filelist;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.ProgressBar;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.lowagie.text.Document;
import com.lowagie.text.error_messages.MessageLocalization;
import com.lowagie.text.exceptions.BadPasswordException;

import nc.c3_2;
import nc.h3_2;

public final class MergeFilesTask extends AsyncTask {
    public final FileSelectionActivity activity;
    public final String password = "";
    public ArrayList pdfFiles;
    public File outputFile;
    public String outputPath;
    /**
     * Comma-terminated list of names that failed to merge, for example "a.pdf,b.pdf,"; it starts
     * empty and is only appended to.
     */
    public String failedFileNames;

    public MergeFilesTask(FileSelectionActivity fileSelectionActivity, String outputPath) {
        this.activity = fileSelectionActivity;
        this.failedFileNames = "";
        this.outputPath = outputPath;
    }

    // Writes every selected file into the output PDF, publishing progress after each one.
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        String password = this.password;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File folder = new File(externalStorageDirectory, "Documents/All Document Reader PDF Merger");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name given at construction is placed in a fixed folder. outputPath is then replaced
        // with the absolute path that onPostExecute later passes to the activity.
        outputFile = new File(folder.getAbsolutePath(), outputPath);
        outputPath = outputFile.getAbsolutePath();
        if (outputFile.exists()) {
            outputFile.delete();
        }
        try {
            Document document = new Document();
            h3_2 copy = new h3_2(document, new FileOutputStream(outputFile));
            if (password.length() > 0) {
                copy.O(password.getBytes("UTF-8"), null, 1);
            }
            document.open();
            int position = 0;
            while (position < pdfFiles.size()) {
                Log.e("Pdf Merger Issue", "doInBackground: 001->");
                PdfSourceFile sourceFile = (PdfSourceFile) pdfFiles.get(position);
                if (sourceFile.uri == null) {
                    sourceFile.getFile();
                }
                Log.e("Pdf Merger Issue", "doInBackground: 02->");
                appendFile(copy, sourceFile);
                Integer[] progress = new Integer[1];
                // The count is published after the increment, so with three entries the bar
                // receives 1, 2 and 3, matching the maximum set in onPreExecute.
                position++;
                progress[0] = position;
                publishProgress(progress);
            }
            // If closing the document fails, the partly written output is deleted and the task
            // reports failure.
            try {
                document.close();
            } catch (Throwable e) {
                Log.e("Pdf Merger Issue", "doInBackground: 02->" + e.getMessage());
                e.printStackTrace();
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } catch (Throwable e) {
            Log.e("Pdf Merger Issue", "doInBackground: 01->" + e.getMessage());
            e.printStackTrace();
            return Boolean.FALSE;
        }
    }

    public final void appendFile(h3_2 copy, PdfSourceFile sourceFile) {
        String fileName = sourceFile.fileName;
        try {
            long sizeInKb = sourceFile.fileSize / 1024L;
            // Files above 300 MB are left out of the merge.
            if (sizeInKb >= 1024L && sizeInKb / 1024L > 300L) {
                return;
            }
            Log.e("Pdf Merger Issue", "doInBackground: 00003->");
            c3_2 reader = null;
            try {
                // The reader opens from the entry's file, whatever the uri is.
                reader = new c3_2(sourceFile.getFile().getPath());
                // When reader.j is true and reader.s is false, BadPasswordException is thrown, so
                // the catch below records the file in failedFileNames.
                if (reader.j && !reader.s) {
                    throw new BadPasswordException(MessageLocalization.getComposedMessage("pdfreader.not.opened.with.owner.password"));
                }
                for (int page = 1; page <= reader.g(); page++) {
                    copy.addPage(copy.getImportedPage(reader, page));
                }
                reader.c();
            } catch (Throwable e) {
                failedFileNames = failedFileNames + fileName + ",";
                if (reader != null) {
                    reader.c();
                }
            }
        } catch (Exception e) {
            Log.e("Pdf Merger Issue", "doInBackground: 04->" + e.getMessage());
            failedFileNames = failedFileNames + fileName + ",";
            e.printStackTrace();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        String outputPath = this.outputPath;
        FileSelectionActivity fileSelectionActivity = this.activity;
        // Nothing is done once the activity is finishing, has no window or has no progress bar, so
        // a late result neither touches the dialog nor opens the output.
        if (fileSelectionActivity.isFinishing() || fileSelectionActivity.getWindow() == null || fileSelectionActivity.progressBar == null) {
            return;
        }
        Dialog dialog = fileSelectionActivity.progressSheetDialog;
        boolean isShowing = false;
        if (dialog != null && dialog.isShowing()) {
            isShowing = true;
        }
        // onMergeFinished runs only while the progress dialog is showing, and only after a merge
        // that succeeded.
        if (isShowing) {
            try {
                // The dialog is dismissed only while the activity is resumed; an error from
                // dismissing is printed and does not stop the result check below.
                if (fileSelectionActivity.isResumed) {
                    Dialog progressDialog = fileSelectionActivity.progressSheetDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            if (Boolean.TRUE.equals(result)) {
                fileSelectionActivity.onMergeFinished(outputPath);
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        int size = this.pdfFiles.size();
        Dialog dialog = this.activity.progressSheetDialog;
        if (dialog != null) {
            dialog.show();
        }
        ProgressBar maxProgressBar = this.activity.progressBar;
        if (maxProgressBar != null) {
            maxProgressBar.setMax(size);
        }
        ProgressBar resetProgressBar = this.activity.progressBar;
        if (resetProgressBar != null) {
            resetProgressBar.setProgress(0);
        }
        this.activity.updateProgress(0, this.pdfFiles.size());
    }

    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Object[] values) {
        // values is the Integer array built in doInBackground, so element 0 is the number of
        // entries finished.
        int progress = ((Integer[]) values)[0];
        this.activity.updateProgress(progress, this.pdfFiles.size());
    }
}
