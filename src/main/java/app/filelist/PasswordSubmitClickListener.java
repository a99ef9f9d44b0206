/*
 * Handles the password dialog's confirm tap: it either verifies a password to unlock a PDF or
 * encrypts a PDF with a new password, depending on unlockMode. Repeated taps are blocked with the
 * shared isDoneClick flag. An empty password is rejected by resetting and shaking the field, and
 * any earlier error is hidden before the attempt. The unlock path calls
 * FileSelectionActivity.verifyPassword with a VerifyPasswordCallback. The lock path launches
 * EncryptPdfJobKt.encryptPdf on the IO dispatcher in the activity's lifecycle scope with an
 * EncryptResultCallback. Both callbacks receive isDoneClick, isCancelled and the dialog, so they
 * share that state with this listener.
 */
package app.filelist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import dialogs.BottomDialog;
import app.text.RegexPattern;
import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import runtime.BooleanRef;

public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final BooleanRef isDoneClick;
    public final EditText etInputFilePassWord;
    public final FileSelectionActivity activity;
    /**
     * true takes the verify path and false takes the encrypt path.
     */
    public final boolean unlockMode;
    public final ConstraintLayout pwdInvalidLayout;
    public final ConstraintLayout pwdProcessingLayout;
    public final TextView invalidPassTextView;
    public final BooleanRef isCancelled;
    public final BottomDialog passwordDialog;
    public final FileSelectionCallback callback;
    public final PdfSourceFile pdfSourceFile;

    public PasswordSubmitClickListener(BooleanRef booleanRef, EditText editText, FileSelectionActivity fileSelectionActivity, PdfSourceFile pdfSourceFile, boolean z, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, BooleanRef booleanRef2, BottomDialog bottomDialog, FileSelectionCallback fileSelectionCallback) {
        this.etInputFilePassWord = editText;
        this.pdfSourceFile = pdfSourceFile;
        this.unlockMode = z;
        this.pwdInvalidLayout = constraintLayout;
        this.pwdProcessingLayout = constraintLayout2;
        this.invalidPassTextView = textView;
        this.isDoneClick = booleanRef;
        this.activity = fileSelectionActivity;
        this.isCancelled = booleanRef2;
        this.passwordDialog = bottomDialog;
        this.callback = fileSelectionCallback;
    }

    @Override
    public final void onClick(View view) {
        EditText etInputFilePassWord = this.etInputFilePassWord;
        PdfSourceFile pdfSourceFile = this.pdfSourceFile;
        ConstraintLayout pwdInvalidLayout = this.pwdInvalidLayout;
        ConstraintLayout pwdProcessingLayout = this.pwdProcessingLayout;
        TextView invalidPassTextView = this.invalidPassTextView;
        int i = FileSelectionActivity.DEFAULT_MODE;
        BooleanRef isDoneClick = this.isDoneClick;
        u1_2.m(isDoneClick, "$isDoneClick");
        FileSelectionActivity owner = this.activity;
        u1_2.m(owner, "this$0");
        BooleanRef isCancelled = this.isCancelled;
        u1_2.m(isCancelled, "$isCancelled");
        BottomDialog passwordDialog = this.passwordDialog;
        u1_2.m(passwordDialog, "$passwordDialog");
        FileSelectionCallback callback = this.callback;
        u1_2.m(callback, "$callback");
        // isDoneClick is shared with the callbacks below. It is set before any other work, so while
        // true, further taps do nothing; an empty password clears it again.
        if (isDoneClick.value) {
            return;
        }
        isDoneClick.value = true;
        // As in the retry listener, a null field gives the non-empty text "null", so only a
        // present but empty field is rejected.
        String password = String.valueOf(etInputFilePassWord != null ? etInputFilePassWord.getText() : null);
        if (password.length() == 0) {
            PdfUtilsKt.resetPasswordField(owner, etInputFilePassWord);
            PdfUtilsKt.animateShake(etInputFilePassWord);
            isDoneClick.value = false;
            return;
        }
        owner.runOnUiThread(new HideErrorRunnable(invalidPassTextView, 1));
        String path;
        String fileName;
        // fileName stays null when there is no source file or its path is null. The path is used
        // only to derive this name.
        if (pdfSourceFile != null && (path = pdfSourceFile.getFile().getPath()) != null) {
            fileName = PdfUtilsKt.getFileName(path);
        } else {
            fileName = null;
        }
        if (this.unlockMode) {
            if (pdfSourceFile != null) {
                // verifyPassword is called with false as its third argument. The callback carries
                // the derived name, the password, the views and every shared flag on to the next
                // step.
                owner.verifyPassword(pdfSourceFile, password, false, new VerifyPasswordCallback(owner, pdfSourceFile, fileName, password, etInputFilePassWord, pwdInvalidLayout, pwdProcessingLayout, isDoneClick, isCancelled, passwordDialog, callback, invalidPassTextView));
                return;
            }
            return;
        }
        // Encrypt mode takes its source from filePath, not from the File path used for fileName
        // above.
        String sourcePath = pdfSourceFile != null ? pdfSourceFile.filePath : null;
        // Built before the launch, this callback captures the tapped view, isDoneClick, the
        // dialog, isCancelled, the file and the outer callback.
        EncryptResultCallback resultCallback = new EncryptResultCallback(view, isDoneClick, passwordDialog, isCancelled, pdfSourceFile, callback);
        RegexPattern regexPattern = PdfUtilsKt.helper;
        // The lambda hands its continuation to encryptPdf, which makes encryptPdf the job's body
        // on the IO dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> EncryptPdfJobKt.encryptPdf(sourcePath, password, owner, pwdInvalidLayout, pwdProcessingLayout, resultCallback, continuation));
    }
}
