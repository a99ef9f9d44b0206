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

import nc.c3_2;
import nc.h3_2;
import nc.i2_2;
import nc.j2_2;
import nc.k2_2;
import nc.l1_2;
import nc.m1_2;
import nc.n2_2;
import nc.q1_2;
import nc.r2_2;
import nc.w3_2;
import nc.x0_2;

/**
 * Merges pdfFiles into one PDF under a fixed folder on external storage. pdfFiles must be set
 * before execute(), because onPreExecute reads its size. The result is Boolean.TRUE or
 * Boolean.FALSE.
 */
public final class MergeFilesTask extends AsyncTask {
    public final FileSelectionActivity activity;
    /**
     * While this is empty, the encryption step is never applied to the output.
     */
    public final String password = "";
    public ArrayList pdfFiles;
    public File outputFile;
    public String outputPath;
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
        outputFile = new File(folder.getAbsolutePath(), outputPath);
        // outputPath now holds the absolute path, and onPostExecute hands that to onMergeFinished.
        outputPath = outputFile.getAbsolutePath();
        if (outputFile.exists()) {
            // An existing file with the same name is replaced.
            outputFile.delete();
        }
        try {
            hc.f_2 document = new hc.f_2();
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
                // Progress counts files handled, including skipped or failed ones. After the third
                // file, 3 is published.
                position++;
                progress[0] = position;
                publishProgress(progress);
            }
            try {
                // If closing fails, the partial output is deleted so that no broken file is left
                // behind.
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

    /**
     * Copies every page of one file. A failure is appended to failedFileNames as "name," and does
     * not stop the merge.
     */
    public final void appendFile(h3_2 copy, PdfSourceFile sourceFile) {
        String fileName = sourceFile.fileName;
        try {
            // The size is cut down by integer division. 419430400 bytes gives 409600 KB, which is
            // 400 MB, so the file is skipped. 300.9 MB gives 300, so it is kept.
            long sizeInKb = sourceFile.fileSize / 1024L;
            // Files above 300 MB are left out of the merge.
            if (sizeInKb >= 1024L && sizeInKb / 1024L > 300L) {
                return;
            }
            Log.e("Pdf Merger Issue", "doInBackground: 00003->");
            try {
                // The reader always opens from filePath, whatever the uri is.
                c3_2 reader = new c3_2(sourceFile.filePath);
                if (!copy.a_5.b) {
                    throw new hc.g_2(jc.a_2.b("the.document.is.not.open.yet.you.can.only.add.meta.information"));
                }
                HashMap readerReferences = copy.D0;
                // A new reader is opened on every call, so this only trips when the very same
                // reader instance is passed again.
                if (readerReferences.containsKey(reader)) {
                    throw new IllegalArgumentException(jc.a_2.b("document.1.has.already.been.added", reader.toString()));
                }
                if (reader.j && !reader.s) {
                    throw new kc.a_2(jc.a_2.b("pdfreader.not.opened.with.owner.password"));
                }
                // A tagged copy needs the source to carry a structure tree with a parent tree.
                boolean tagged = false;
                if (copy.F) {
                    r2_2 structTreeRoot = c3.j_2.j(reader.h.B(n2_2.a5));
                    r2_2 parentTree;
                    if (structTreeRoot != null && structTreeRoot.m() && (parentTree = c3.j_2.j(((q1_2) structTreeRoot).B(n2_2.Y3))) != null && parentTree.m()) {
                        tagged = true;
                    }
                }
                // Page numbers start at 1 and run up to and including reader.g().
                for (int page = 1; page <= reader.g(); page++) {
                    copy.N0 = false;
                    i2_2 importedPage;
                    if (!tagged) {
                        importedPage = copy.Z(reader, page);
                    } else {
                        c3.j_2 structController = copy.H0;
                        if (structController != null) {
                            if (reader != (c3_2) structController.e) {
                                structController.n(reader);
                            }
                        } else {
                            copy.H0 = new c3.j_2(reader, copy);
                        }
                        l1_2 pageKey = new l1_2(reader, page);
                        ArrayList importedPages = copy.M0;
                        // -1 means this reader was seen before, but either it was not the latest
                        // source or this page does not come after its last page. The -1 case
                        // prunes the reader's reference map before copying. Otherwise, 0 is used
                        // when O0 holds the reader and 1 when it does not.
                        int state;
                        if (importedPages.size() != 0) {
                            Iterator iterator = importedPages.iterator();
                            c3_2 pageReader = pageKey.b;
                            boolean readerSeen = false;
                            while (iterator.hasNext()) {
                                if (((l1_2) iterator.next()).b.equals(pageReader)) {
                                    readerSeen = true;
                                    break;
                                }
                            }
                            if (readerSeen) {
                                l1_2 lastKey = (l1_2) importedPages.get(importedPages.size() - 1);
                                if (!lastKey.b.equals(pageReader) || pageKey.a <= lastKey.a) {
                                    state = -1;
                                } else if (copy.O0.contains(pageReader)) {
                                    state = 0;
                                } else {
                                    state = 1;
                                }
                            } else {
                                state = 1;
                            }
                        } else {
                            state = 1;
                        }
                        if (state != -1) {
                            if (state != 0) {
                                if (state == 1) {
                                    copy.N0 = true;
                                }
                            } else {
                                copy.N0 = false;
                            }
                        } else {
                            HashMap references = (HashMap) readerReferences.get(reader);
                            ArrayList keysToRemove = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) references.entrySet()) {
                                k2_2 reference = ((m1_2) entry.getValue()).a;
                                w3_2 referenceKey = new w3_2(reference);
                                j2_2 indirectObject = (j2_2) copy.K0.get(referenceKey);
                                if (indirectObject == null) {
                                    keysToRemove.add(entry.getKey());
                                } else {
                                    r2_2 object = indirectObject.c;
                                    if (object.k() || object.m() || object.t()) {
                                        keysToRemove.add(entry.getKey());
                                    }
                                }
                            }
                            for (w3_2 key : (ArrayList<w3_2>) keysToRemove) {
                                references.remove(key);
                            }
                            copy.N0 = true;
                        }
                        importedPages.add(pageKey);
                        copy.F0.clear();
                        copy.E0.clear();
                        importedPage = copy.Z(reader, page);
                    }
                    // R0 is cleared whenever the source reader differs from the one used for the
                    // previous page.
                    if (copy.x.b != copy.G0) {
                        copy.R0.clear();
                    }
                    c3_2 currentReader = (copy.x = importedPage.w).b;
                    copy.G0 = currentReader;
                    // Each reader gets its own reference map, created on its first page.
                    if ((copy.C0 = (HashMap) readerReferences.get(currentReader)) == null) {
                        readerReferences.put(currentReader, copy.C0 = new HashMap<>());
                    }
                    c3_2 sourceReader = copy.G0;
                    int pageNumber = importedPage.x;
                    q1_2 pageDictionary = sourceReader.i(pageNumber);
                    x0_2 pageReference = copy.G0.i.a(pageNumber);
                    copy.G0.i.d(pageNumber);
                    w3_2 pageReferenceKey = new w3_2(pageReference);
                    m1_2 indirect = (m1_2) copy.C0.get(pageReferenceKey);
                    // A reference already in the map is added to copy.i once, and the flag stops
                    // it from being added again.
                    if (indirect != null && !indirect.b) {
                        copy.i.add(indirect.a);
                        indirect.b = true;
                    }
                    k2_2 newReference = copy.E();
                    if (indirect == null) {
                        indirect = new m1_2(newReference);
                        copy.C0.put(pageReferenceKey, indirect);
                    }
                    indirect.b = true;
                    if (copy.F) {
                        copy.J0 = (x0_2) copy.G0.h.B(n2_2.a5);
                    }
                    q1_2 copiedPage = elvibex.filereader.office.pdf.word.R(pageDictionary, false);
                    copy.h.a(copiedPage);
                    importedPage.y = false;
                    int pageCount = ++copy.j;
                    copy.d.c(pageCount);
                    copy.J0 = null;
                }
                reader.c();
            } catch (Throwable e) {
                // Throwable also catches Errors such as OutOfMemoryError, so one oversized file is
                // only listed as failed.
                failedFileNames = failedFileNames + fileName + ",";
            }
        } catch (Exception e) {
            Log.e("Pdf Merger Issue", "doInBackground: 04->" + e.getMessage());
            failedFileNames = q5.c_2.g(new StringBuilder(), failedFileNames, fileName, ",");
            e.printStackTrace();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        String outputPath = this.outputPath;
        FileSelectionActivity fileSelectionActivity = this.activity;
        // If the activity is finishing or has no window, nothing in the UI is touched.
        if (fileSelectionActivity.isFinishing() || fileSelectionActivity.getWindow() == null || fileSelectionActivity.progressView == null) {
            return;
        }
        Dialog dialog = fileSelectionActivity.progressDialog;
        boolean isShowing = false;
        if (dialog != null && dialog.isShowing()) {
            isShowing = true;
        }
        // onMergeFinished runs only while the progress dialog is showing.
        if (isShowing) {
            try {
                // The dialog is dismissed only while the activity is visible. A failed dismiss is
                // swallowed so the merge result still reaches the activity.
                if (fileSelectionActivity.isVisible) {
                    androidx.appcompat.app.AppCompatDialog progressDialog = fileSelectionActivity.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            fileSelectionActivity.onMergeFinished(outputPath);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        int size = this.pdfFiles.size();
        Dialog dialog = this.activity.progressDialog;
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
        // The value is the 1-based count of files done.
        int progress = ((Integer[]) values)[0];
        this.activity.updateProgress(progress, this.pdfFiles.size());
    }
}
