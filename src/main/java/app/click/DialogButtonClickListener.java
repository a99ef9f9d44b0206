/*
 * Handles the buttons of a bottom dialog. Each case passes either true or false to the caller's
 * callback and then dismisses the dialog. Cases 0 and 2 pass true, while case 1 and any other
 * value pass false.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import kotlin.jvm.functions.Function1;
import dialogs.BottomDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonType;
    /**
     * Receives a boxed Boolean that tells which button was pressed. It runs before the dialog is
     * dismissed.
     */
    public final Function1 callback;
    public final BottomDialog dialog;

    public DialogButtonClickListener(Function1 callback, BottomDialog dialog, int buttonType) {
        this.buttonType = buttonType;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = buttonType;
        BottomDialog dialog = this.dialog;
        Function1 callback = this.callback;
        switch (i) {
            case 0: {
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                u1_2.m(callback, "$callback");
                u1_2.m(dialog, "$b");
                // The callback is invoked first, so anything it does still finds the dialog
                // showing.
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            case 1: {
                int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
                u1_2.m(callback, "$callback");
                u1_2.m(dialog, "$b");
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                return;
            }
            // Same result as case 0: true, then dismiss.
            case 2: {
                int mode = FileSelectionActivity.DEFAULT_MODE;
                u1_2.m(callback, "$callback");
                u1_2.m(dialog, "$b");
                callback.invoke(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            // Same result as case 1: false, then dismiss.
            default: {
                int mode = FileSelectionActivity.DEFAULT_MODE;
                u1_2.m(callback, "$callback");
                u1_2.m(dialog, "$b");
                callback.invoke(Boolean.FALSE);
                dialog.dismiss();
                return;
            }
        }
    }
}
