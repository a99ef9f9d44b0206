package app.filelist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.AdListener;
import dialogs.BottomDialog;
import app.task.MainDispatcher;
import app.util.ColorResolver;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import runtime.BooleanRef;
import runtime.IntRef;

import java.util.ArrayList;

/**
 * Retry button of the password dialog. It checks the typed password for the file at counter.value
 * in pdfDocumentArrayList. The check runs as a job launched in the activity's scope on the main
 * dispatcher.
 */
public final class PasswordRetryClickListener implements View.OnClickListener {
    public final TextView invalidPassTextView;
    public final EditText etInputFilePassWord;
    public final BottomDialog passwordDialog;
    public final BooleanRef isCancelled;
    public final AdListener callback;
    public final TextView processingTextView;
    public final ConstraintLayout pwdInvalidLayout;
    public final ConstraintLayout pwdProcessingLayout;
    public final FileSelectionActivity activity;
    public final ArrayList pdfDocumentArrayList;
    public final IntRef counter;

    public PasswordRetryClickListener(EditText editText, TextView textView, TextView textView2, BottomDialog bottomDialog, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FileSelectionActivity fileSelectionActivity, ArrayList arrayList, FileSelectionCallback2 fileSelectionCallback, BooleanRef booleanRef, IntRef intRef) {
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
        IntRef counter = this.counter;
        u1_2.m(counter, "$counter");
        BottomDialog passwordDialog = this.passwordDialog;
        u1_2.m(passwordDialog, "$passwordDialog");
        BooleanRef isCancelled = this.isCancelled;
        u1_2.m(isCancelled, "$isCancelled");
        AdListener callback = this.callback;
        u1_2.m(callback, "$callback");
        // With no EditText, String.valueOf gives the four-character text "null". That text is not
        // empty, so it goes on as the password.
        String password = String.valueOf(etInputFilePassWord != null ? etInputFilePassWord.getText() : null);
        // Empty input resets the field and shakes it. No check starts, and the dialog stays open.
        if (password.length() == 0) {
            PdfUtilsKt.resetPasswordField(owner, etInputFilePassWord);
            PdfUtilsKt.animateShake(etInputFilePassWord);
            return;
        }
        // Any earlier "invalid" message is hidden before the new check is launched.
        owner.runOnUiThread(new HideErrorRunnable(invalidPassTextView, 0));
        // counter.value must be a valid index into the list. The job receives this same IntRef, so
        // any change it makes is seen by the next click.
        String path = ((PdfSourceFile) pdfDocumentArrayList.get(counter.value)).getFile().getPath();
        u1_2.l(path, "pdfDocumentArrayList[counter].getFile().path");
        String fileName = PdfUtilsKt.getFileName(path);
        // The job gets the same dialog views and refs, so it can update this dialog and signal
        // cancellation through them.
        f_2.d(ColorResolver.lifecycleScope(owner), MainDispatcher.dispatcher, new CheckPasswordJob(owner, pdfDocumentArrayList, counter, fileName, password, etInputFilePassWord, pwdInvalidLayout, pwdProcessingLayout, processingTextView, passwordDialog, invalidPassTextView, isCancelled, callback, null), 2);
    }
}
