package app.pdf.split;

import android.util.Log;
import android.widget.Toast;

import app.dialog.TaskRunnable;
import app.filelist.PdfSourceFile;

import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.task.t;

import nc.c3_2;

import zd.p;

/**
 * Opens the chosen PDF and records whether it is encrypted or could not be read. It then hands
 * both flags to the UI thread.
 */
public final class DocumentOpenCoroutine extends ud.f_2 implements p {
    public final SplitPDFActivity activity;

    public DocumentOpenCoroutine(SplitPDFActivity splitPDFActivity, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = splitPDFActivity;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        return new DocumentOpenCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DocumentOpenCoroutine documentOpenCoroutine = (DocumentOpenCoroutine) create((t) scope, (sd.e_2) continuation);
        qd.h_2 unit = qd.h_2.a;
        documentOpenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PdfSourceFile pdfSourceFile;
        SplitPDFActivity splitPDFActivity = this.activity;
        e7.h_2.p(result);
        try {
            String filePath = splitPDFActivity.filePath;
            if (filePath != null) {
                pdfSourceFile = new PdfSourceFile(splitPDFActivity, splitPDFActivity.fileUri, filePath);
            } else {
                pdfSourceFile = null;
            }
            splitPDFActivity.pdfFile = pdfSourceFile;
            kotlin.jvm.internal.Ref.BooleanRef isEncrypted = new kotlin.jvm.internal.Ref.BooleanRef();
            kotlin.jvm.internal.Ref.BooleanRef isFailed = new kotlin.jvm.internal.Ref.BooleanRef();
            try {
                // Opening may throw. A bad password or a missing header counts as encrypted. Any
                // other error counts as failed.
                if (new c3_2(splitPDFActivity.filePath).j) {
                    isEncrypted.element = true;
                }
            } catch (Exception e) {
                if (ge.i_2.C(e.getMessage(), "Bad user password")) {
                    splitPDFActivity.runOnUiThread(new FlagSetterTask(isEncrypted, 0));
                } else if (ge.i_2.C(e.getMessage(), "PDF header signature not found.")) {
                    splitPDFActivity.runOnUiThread(new FlagSetterTask(isEncrypted, 1));
                } else {
                    splitPDFActivity.runOnUiThread(new FlagSetterTask(isFailed, 2));
                    String message = e.getMessage();
                    Log.e("ContentValues", "OpenDocument: Pdf Doc-->" + message);
                }
            }
            // Posted after the flag setters, so when it runs on the UI thread the flags are
            // already set.
            splitPDFActivity.runOnUiThread(new TaskRunnable(8, isEncrypted, splitPDFActivity, isFailed));
        } catch (Exception unused) {
            splitPDFActivity.showProgressDialog(false);
            Toast.makeText(splitPDFActivity, "PDF is password protected. Please make sure you run this on a unprotected PDF file.", 1).show();
            splitPDFActivity.finish();
        }
        return qd.h_2.a;
    }
}
