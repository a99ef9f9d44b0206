/*
 * Handles the Boolean result of checking the password typed to unlock a picked file. On false it
 * puts isDoneClick back to false, shows the invalid-password text, calls resetPasswordField and
 * animateShake on the field, and stops. On true it builds an EncryptResultCallback from the same
 * field, flags, dialog, file and selection callback, then launches writeTextPdf on the activity's
 * lifecycle scope with the IO dispatcher. That job reports through the result callback, which
 * closes the sheet, resets both flags and forwards the outcome with the file's index.
 */
package app.filelist;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import dialogs.BottomDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import runtime.BooleanRef;

/**
 * Answer of the unlock password check. A right password writes the file again without a password
 * on the IO dispatcher; a wrong one shows the invalid-password text and lets the user retry.
 */
public final class VerifyPasswordCallback extends ae.h_2 implements zd.l {
    public final FileSelectionActivity activity;
    public final PdfSourceFile pdfSourceFile;
    public final String fileName;
    public final String password;
    public final EditText passwordField;
    public final ConstraintLayout passwordLayout;
    public final ConstraintLayout processingLayout;
    public final BooleanRef isDoneClick;
    public final BooleanRef isCancelled;
    public final BottomDialog passwordDialog;
    public final FileSelectionCallback callback;
    public final TextView invalidPassText;

    public VerifyPasswordCallback(FileSelectionActivity activity, PdfSourceFile pdfSourceFile, String fileName, String password, EditText passwordField, ConstraintLayout passwordLayout, ConstraintLayout processingLayout, BooleanRef isDoneClick, BooleanRef isCancelled, BottomDialog passwordDialog, FileSelectionCallback callback, TextView invalidPassText) {
        super(1);
        this.activity = activity;
        this.pdfSourceFile = pdfSourceFile;
        this.fileName = fileName;
        this.password = password;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.processingLayout = processingLayout;
        this.isDoneClick = isDoneClick;
        this.isCancelled = isCancelled;
        this.passwordDialog = passwordDialog;
        this.callback = callback;
        this.invalidPassText = invalidPassText;
    }

    @Override
    public final Object d(Object passwordAccepted) {
        // The argument is cast and unboxed directly, so the caller has to pass a non-null Boolean.
        if (!((Boolean) passwordAccepted)) {
            // On this path only isDoneClick is reset; isCancelled keeps its current value.
            isDoneClick.value = false;
            // 0 is View.VISIBLE.
            invalidPassText.setVisibility(0);
            PdfUtilsKt.resetPasswordField(activity, passwordField);
            PdfUtilsKt.animateShake(passwordField);
            return kotlin.Unit.INSTANCE;
        }
        // The password field view is what EncryptResultCallback receives as its view.
        EncryptResultCallback resultCallback = new EncryptResultCallback(passwordField, isDoneClick, passwordDialog, isCancelled, pdfSourceFile, callback);
        // lifecycleScope ties the job to the activity, so it is cancelled when the activity is
        // destroyed, and Dispatchers.IO keeps the file write off the main thread; pdfSourceFile
        // has to be non-null here because getFile is called on it without a check.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> WriteTextPdfJobKt.writeTextPdf(pdfSourceFile.getFile().getPath(), password, activity, passwordLayout, processingLayout, resultCallback, passwordField, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
