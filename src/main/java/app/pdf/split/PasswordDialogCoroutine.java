/*
 * Coroutine that decrypts the activity's current PDF with the password the user typed. It derives
 * a file name from filePath and calls decryptPdf with the activity, path, name, password and the
 * dialog views. It also passes a PasswordDialogCallback, which later hands the result to the UI
 * thread. create copies every captured field into a new instance for each launch, and invoke
 * always returns unit, whatever invokeSuspend returns.
 */
package app.pdf.split;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.filelist.PdfUtilsKt;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.task.t;

import zd.p;

public final class PasswordDialogCoroutine extends ud.f_2 implements p {
    public final SplitPDFActivity activity;
    public final String password;
    public final EditText setpassEditText;
    public final ConstraintLayout passwordForm;
    public final ConstraintLayout previewLayout;
    public final m0.i_2 dialog;
    public final TextView invalidPassText;

    public PasswordDialogCoroutine(SplitPDFActivity splitPDFActivity, String password, EditText editText, ConstraintLayout passwordForm, ConstraintLayout previewLayout, m0.i_2 bottomDialog, TextView invalidPassText, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = splitPDFActivity;
        this.password = password;
        this.setpassEditText = editText;
        this.passwordForm = passwordForm;
        this.previewLayout = previewLayout;
        this.dialog = bottomDialog;
        this.invalidPassText = invalidPassText;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        return new PasswordDialogCoroutine(this.activity, this.password, this.setpassEditText, this.passwordForm, this.previewLayout, this.dialog, this.invalidPassText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast but not used by the new instance.
        PasswordDialogCoroutine passwordDialogCoroutine = (PasswordDialogCoroutine) create((t) scope, (sd.e_2) continuation);
        qd.h_2 unit = qd.h_2.a;
        passwordDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e7.h_2.p(result);
        SplitPDFActivity splitPDFActivity = this.activity;
        String str = splitPDFActivity.filePath;
        // When filePath is null, fileName stays null and decryptPdf receives null for both the
        // path and the name.
        String fileName = null;
        if (str != null) {
            fileName = PdfUtilsKt.getFileName(str);
        }
        // The EditText goes only to decryptPdf. The callback gets the dialog, form, preview and
        // error text, because only those are changed once the result arrives.
        PdfUtilsKt.decryptPdf(splitPDFActivity, splitPDFActivity.filePath, fileName, this.password, this.setpassEditText, this.passwordForm, this.previewLayout, new PasswordDialogCallback(splitPDFActivity, this.dialog, this.passwordForm, this.previewLayout, this.invalidPassText));
        return qd.h_2.a;
    }
}
