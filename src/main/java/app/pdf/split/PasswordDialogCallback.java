/*
 * Three-argument callback handed to decryptPdf. It receives a success flag, a path string and a
 * File, logs the flag and path, and posts a PasswordResultRunnable to the activity's UI thread. It
 * carries the dialog and views along so the runnable can update them on the main thread. It
 * returns unit.
 */
package app.pdf.split;

import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import zd.q;

import java.io.File;

public final class PasswordDialogCallback extends ae.h_2 implements q {
    public final SplitPDFActivity activity;
    public final m0.i_2 dialog;
    public final ConstraintLayout passwordForm;
    public final TextView invalidPassText;
    public final ConstraintLayout previewLayout;

    public PasswordDialogCallback(SplitPDFActivity splitPDFActivity, m0.i_2 bottomDialog, ConstraintLayout passwordForm, ConstraintLayout previewLayout, TextView invalidPassText) {
        // Arity three matches the three untyped arguments that c casts.
        super(3);
        this.activity = splitPDFActivity;
        this.dialog = bottomDialog;
        this.passwordForm = passwordForm;
        this.previewLayout = previewLayout;
        this.invalidPassText = invalidPassText;
    }

    @Override
    public final Object c(Object successArg, Object pathArg, Object fileArg) {
        boolean booleanValue = ((Boolean) successArg).booleanValue();
        String str = (String) pathArg;
        File file = (File) fileArg;
        Log.e("ContentValues", "askPasswordDialog: Else Working-->" + booleanValue + "-->Path->" + str);
        SplitPDFActivity splitPDFActivity = this.activity;
        // The path string fills the runnable's second argument, which the runnable parses as a Uri
        // and uses to build the new PdfSourceFile.
        splitPDFActivity.runOnUiThread(new PasswordResultRunnable(booleanValue, str, splitPDFActivity, file, this.dialog, this.passwordForm, this.previewLayout, this.invalidPassText));
        return qd.h_2.a;
    }
}
