package password;

import java.util.ArrayList;

import app.filelist.PdfSourceFile;

/**
 * After each password check of the merge's picked files: once no protected file is left from the
 * counter on, the sheet closes and the picked list goes on with TRUE.
 */
public final class PasswordCheckFinishRunnable implements Runnable {
    public final ae.k_2 allFilesUnlocked;
    public final ae.m counter;
    public final ArrayList files;
    public final m0.i_2 dialog;
    public final zd.l onFinished;

    public PasswordCheckFinishRunnable(ae.k_2 allFilesUnlocked, ae.m counter, ArrayList files, m0.i_2 dialog, zd.l onFinished) {
        this.allFilesUnlocked = allFilesUnlocked;
        this.counter = counter;
        this.files = files;
        this.dialog = dialog;
        this.onFinished = onFinished;
    }

    @Override
    public void run() {
        for (int i = counter.a; i < files.size(); i++) {
            if (((PdfSourceFile) files.get(i)).isPasswordProtected) {
                return;
            }
        }
        allFilesUnlocked.a = true;
        dialog.dismiss();
        onFinished.d(Boolean.TRUE);
    }
}
