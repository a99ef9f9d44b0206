/*
 * When the typed password is non-empty, hides the error text and starts a decryption attempt on
 * the file chosen by the shared counter. An empty password resets and shakes the field, and the
 * click stops there. The dialog views, the cancel flag, the counter and the callback are stored by
 * the constructor. They are handed unchanged both to PdfUtilsKt.decryptPdf and to the
 * PasswordCheckCallback built from the same set. The job is launched on Dispatchers.getIO() in the
 * activity's lifecycle scope, so it is tied to the activity's lifecycle.
 */
package app.filelist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

/**
 * Retry button of the password dialog. It checks the typed password for the file at counter.a
 * in pdfDocumentArrayList. The check runs as a job launched in the activity's scope on the main
 * dispatcher.
 */
public final class PasswordRetryClickListener implements View.OnClickListener {
    public final TextView invalidPassTextView;
    public final EditText etInputFilePassWord;
    public final m0.i_2 passwordDialog;
    /**
     * Shared reference; the check callback receives this same object, so a change made by one side
     * is seen by the other.
     */
    public final ae.k_2 isCancelled;
    public final zd.l callback;
    public final TextView processingTextView;
    public final ConstraintLayout pwdInvalidLayout;
    public final ConstraintLayout pwdProcessingLayout;
    public final FileSelectionActivity activity;
    public final ArrayList pdfDocumentArrayList;
    public final ae.m counter;

    /**
     * Parameters arrive in a different order from the fields, so a new argument must be matched by
     * name, not by position.
     */
    public PasswordRetryClickListener(EditText editText, TextView textView, TextView textView2, m0.i_2 bottomDialog, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FileSelectionActivity fileSelectionActivity, ArrayList arrayList, FileSelectionCallback2 fileSelectionCallback, ae.k_2 booleanRef, ae.m intRef) {
        this.etInputFilePassWord = editText;
        this.activity = fileSelectionActivity;
        this.pdfDocumentArrayList = arrayList;
        this.counter = intRef;
        this.invalidPassTextView = textView;
        this.pwdInvalidLayout = constraintLayout;
        this.pwdProcessingLayout = constraintLayout2;
        this.processingTextView = textView2;
        this.passwordDialog = bottomDialog;
        this.isCancelled = booleanRef;
        this.callback = fileSelectionCallback;
    }

    @Override
    public final void onClick(View view) {
        EditText etInputFilePassWord = this.etInputFilePassWord;
        TextView invalidPassTextView = this.invalidPassTextView;
        ConstraintLayout pwdInvalidLayout = this.pwdInvalidLayout;
        ConstraintLayout pwdProcessingLayout = this.pwdProcessingLayout;
        TextView processingTextView = this.processingTextView;
        int i = FileSelectionActivity.DEFAULT_MODE;
        FileSelectionActivity owner = this.activity;
        u1_2.m(owner, "this$0");
        ArrayList pdfDocumentArrayList = this.pdfDocumentArrayList;
        u1_2.m(pdfDocumentArrayList, "$pdfDocumentArrayList");
        ae.m counter = this.counter;
        u1_2.m(counter, "$counter");
        m0.i_2 passwordDialog = this.passwordDialog;
        u1_2.m(passwordDialog, "$passwordDialog");
        ae.k_2 isCancelled = this.isCancelled;
        u1_2.m(isCancelled, "$isCancelled");
        zd.l callback = this.callback;
        u1_2.m(callback, "$callback");
        // A null field turns into the text "null" through String.valueOf, which is not empty. Only
        // a present field with no text takes the empty-password path.
        String password = String.valueOf(etInputFilePassWord != null ? etInputFilePassWord.getText() : null);
        if (password.length() == 0) {
            PdfUtilsKt.resetPasswordField(owner, etInputFilePassWord);
            PdfUtilsKt.animateShake(etInputFilePassWord);
            return;
        }
        // Hides the previous error before this attempt, so an old failure message is not left
        // showing while the new check runs.
        owner.runOnUiThread(new HideErrorRunnable(invalidPassTextView, 0));
        // counter.a must be a valid index into the list. The job receives this same IntRef, so
        // any change it makes is seen by the next click.
        String path = ((PdfSourceFile) pdfDocumentArrayList.get(counter.a)).getFile().getPath();
        u1_2.l(path, "pdfDocumentArrayList[counter].getFile().path");
        // The file name is derived from the path on the clicking thread, before the job starts,
        // and both values are captured by the lambda.
        String fileName = PdfUtilsKt.getFileName(path);
        // decryptPdf receives the field and layouts directly and again inside the callback. The
        // lambda itself returns only Unit, so results come back through the PasswordCheckCallback
        // passed last.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            PdfUtilsKt.decryptPdf(owner, path, fileName, password, etInputFilePassWord, pwdInvalidLayout, pwdProcessingLayout,
                    new PasswordCheckCallback(etInputFilePassWord, processingTextView, invalidPassTextView, passwordDialog, pwdInvalidLayout, pwdProcessingLayout, owner, pdfDocumentArrayList, callback, isCancelled, counter));
            return Unit.INSTANCE;
        });
    }
}
