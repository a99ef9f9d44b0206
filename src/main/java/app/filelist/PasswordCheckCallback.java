/*
 * Receives the outcome of a password check for one protected PDF and turns it into work on the
 * activity's UI thread. A success posts PasswordVerifiedRunnable, which swaps in the unlocked file
 * and advances the counter; a failure posts InvalidPasswordRunnable. In both cases
 * PasswordCheckFinishRunnable is posted next, with the same counter, list and dialog. Because
 * runOnUiThread keeps this order, the finishing step always runs after the success or failure
 * step.
 */
package app.filelist;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import password.PasswordCheckFinishRunnable;

import java.io.File;
import java.util.ArrayList;

public final class PasswordCheckCallback extends ae.h_2 implements zd.q {
    public final FileSelectionActivity activity;
    /**
     * Shared with the posted runnables; its field a is the list position of the file being
     * checked.
     */
    public final ae.m counter;
    public final ConstraintLayout parentPass;
    public final ConstraintLayout parentProcessing;
    public final EditText passwordEditText;
    public final TextView fileNameTextView;
    public final m0.i_2 passwordDialog;
    public final TextView invalidPassTextView;
    public final ae.k_2 allFilesUnlocked;
    public final ArrayList pdfDocumentArrayList;
    public final zd.l onFinished;

    public PasswordCheckCallback(EditText editText, TextView fileNameTextView, TextView invalidPassTextView, m0.i_2 passwordDialog, ConstraintLayout parentPass, ConstraintLayout parentProcessing, FileSelectionActivity fileSelectionActivity, ArrayList pdfDocumentArrayList, zd.l onFinished, ae.k_2 allFilesUnlocked, ae.m counter) {
        super(3);
        this.activity = fileSelectionActivity;
        this.counter = counter;
        this.parentPass = parentPass;
        this.parentProcessing = parentProcessing;
        this.passwordEditText = editText;
        this.pdfDocumentArrayList = pdfDocumentArrayList;
        this.fileNameTextView = fileNameTextView;
        this.passwordDialog = passwordDialog;
        this.invalidPassTextView = invalidPassTextView;
        this.allFilesUnlocked = allFilesUnlocked;
        this.onFinished = onFinished;
    }

    @Override // zd.q
    public final Object c(Object unlocked, Object path, Object unlockedFile) {
        // The three arguments arrive untyped: whether the password worked, a path used only for
        // logging, and the unlocked file, which PasswordVerifiedRunnable allows to be null.
        boolean booleanValue = (Boolean) unlocked;
        String pathText = (String) path;
        File file = (File) unlockedFile;
        Log.e("ContentValues", "askPasswordDialog: Else Working-->" + booleanValue + "-->Path->" + pathText);
        FileSelectionActivity fileSelectionActivity = this.activity;
        if (booleanValue) {
            fileSelectionActivity.runOnUiThread(new PasswordVerifiedRunnable(fileSelectionActivity, this.counter, file, this.parentPass, this.parentProcessing, this.passwordEditText, this.pdfDocumentArrayList, this.fileNameTextView, this.passwordDialog));
        } else {
            fileSelectionActivity.runOnUiThread(new InvalidPasswordRunnable(this.invalidPassTextView, fileSelectionActivity, 0));
        }
        // Posted after either branch, so the finishing step runs for every attempt, right or
        // wrong.
        fileSelectionActivity.runOnUiThread(new PasswordCheckFinishRunnable(this.allFilesUnlocked, this.counter, this.pdfDocumentArrayList, this.passwordDialog, this.onFinished));
        return qd.h_2.a;
    }
}
