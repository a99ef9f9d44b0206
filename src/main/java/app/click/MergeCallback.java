/*
 * Single-argument callback that takes a Boolean outcome, logs it, and forwards it to the
 * activity's static handleMergeResult. It passes along the stored activity, source file, name and
 * follow-up callback. invoke simply delegates to onResult.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.MergePDFInternalActivity;

import app.filelist.PdfSourceFile;
import app.logging.Logger;
import app.logging2.LoggerRegistry;

import core.VoidResult;

import functions.AdListener;

import kotlin.jvm.functions.Function1;
import runtime.LambdaImpl;

public final class MergeCallback extends LambdaImpl implements AdListener {
    public final Function1 callback;
    public final MergePDFInternalActivity activity;
    public final PdfSourceFile item;
    public final String name;

    public MergeCallback(MergePDFInternalActivity mergePDFInternalActivity, PdfSourceFile pdfSourceFile, String str,
            Function1 mergeResultCallback) {
        super(1);
        this.activity = mergePDFInternalActivity;
        this.item = pdfSourceFile;
        this.name = str;
        this.callback = mergeResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return onResult(obj);
    }

    public final Object onResult(Object obj) {
        // A non-Boolean argument fails at this cast, and a null one fails on unboxing, before
        // anything is logged or forwarded.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Logger logger = LoggerRegistry.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        MergePDFInternalActivity.handleMergeResult(this.activity, this.item, this.name, booleanValue, this.callback);
        // The shared unit value is always returned; the real outcome travels only through
        // handleMergeResult and the stored callback.
        return VoidResult.INSTANCE;
    }
}
