package app.filelist;

import android.view.View;

import dialogs.BottomDialog;
import runtime.BooleanRef;

/**
 * Receives (success, path, file) once a locked or unlocked file is written: the password sheet
 * closes, its flags are reset and the selection callback gets (success, path, index of the file).
 */
public final class EncryptResultCallback extends ae.h_2 implements zd.q {
    public final View view;
    public final BooleanRef isDoneClick;
    public final BottomDialog passwordDialog;
    public final BooleanRef isCancelled;
    public final PdfSourceFile pdfSourceFile;
    public final FileSelectionCallback callback;

    public EncryptResultCallback(View view, BooleanRef isDoneClick, BottomDialog passwordDialog, BooleanRef isCancelled, PdfSourceFile pdfSourceFile, FileSelectionCallback callback) {
        super(3);
        this.view = view;
        this.isDoneClick = isDoneClick;
        this.passwordDialog = passwordDialog;
        this.isCancelled = isCancelled;
        this.pdfSourceFile = pdfSourceFile;
        this.callback = callback;
    }

    @Override
    public final Object c(Object success, Object path, Object file) {
        isDoneClick.value = false;
        isCancelled.value = false;
        if (passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
        Integer index = pdfSourceFile != null ? pdfSourceFile.index : null;
        return callback.invoke(success, path, index != null ? index : 0);
    }
}
