/*
 * Three-argument callback run after a password step on the conversion screen. onDone uses only its
 * first argument, a Boolean result, and passes it to onPasswordResult. When the result is true,
 * the activity's current document item is marked password protected. A DismissRunnable is then
 * posted on the anchor view to close the dialog 1000 ms later. When the result is false, nothing
 * happens. Mode 0 hands mode 0 to the DismissRunnable, and any other mode hands it 1.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.ConvertToPdfActivity;

import android.view.View;

import app.documents.DocumentItem;

import core.VoidResult;

import dialogs.BottomDialog;

import functions.DoneCallback;

import java.io.File;

import runtime.LambdaImpl;

public final class PasswordDialogCallback extends LambdaImpl implements DoneCallback {
    public final ConvertToPdfActivity activity;
    public final View anchor;
    public final BottomDialog dialog;
    public final int mode;

    public PasswordDialogCallback(ConvertToPdfActivity convertToPdfActivity, View view, BottomDialog bottomDialog, int i) {
        super(3);
        this.mode = i;
        this.activity = convertToPdfActivity;
        this.anchor = view;
        this.dialog = bottomDialog;
    }

    public final void onPasswordResult(boolean z) {
        switch (this.mode) {
            case 0:
                // If the document item is null the dismissal is still scheduled, and if the anchor
                // is null the item is still marked but the dialog is left open.
                if (z) {
                    DocumentItem documentItem = this.activity.pdfHelper;
                    if (documentItem != null) {
                        documentItem.isPasswordProtected = Boolean.TRUE;
                    }
                    View view = this.anchor;
                    if (view != null) {
                        // postDelayed queues the dismissal 1000 ms later on the thread that owns
                        // the anchor view.
                        view.postDelayed(new DismissRunnable(this.dialog, 0), 1000);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (z) {
                    DocumentItem documentItem2 = this.activity.pdfHelper;
                    if (documentItem2 != null) {
                        documentItem2.isPasswordProtected = Boolean.TRUE;
                    }
                    View view2 = this.anchor;
                    if (view2 != null) {
                        view2.postDelayed(new DismissRunnable(this.dialog, 1), 1000);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final Object onDone(Object obj, Object obj2, Object obj3) {
        boolean booleanValue;
        switch (this.mode) {
            case 0:
                // A null or non-Boolean first argument fails at this cast or unboxing before any
                // state changes.
                booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                File file = (File) obj3;
                onPasswordResult(booleanValue);
                return VoidResult.INSTANCE;
            default:
                booleanValue = ((Boolean) obj).booleanValue();
                String str2 = (String) obj2;
                File file2 = (File) obj3;
                onPasswordResult(booleanValue);
                return VoidResult.INSTANCE;
        }
    }
}
