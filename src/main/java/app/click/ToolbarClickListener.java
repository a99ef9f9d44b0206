/*
 * A toolbar click handler for the PDF-creation activity. Action 0 shows a dialog that carries an
 * index-1 ImageSelectionLambda, which in turn opens the creation bottom sheet. That happens only
 * once options exist. Any other action behaves like pressing back.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.CreatePdfInternalActivity;

import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;

import app.dialog.PdfOptions;
import app.ui.DialogHelper;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CreatePdfInternalActivity activity;

    public ToolbarClickListener(CreatePdfInternalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = action;
        final CreatePdfInternalActivity activity = this.activity;
        if (currentAction == 0) {
            int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
            u1_2.m(activity, "this$0");
            PdfOptions options = (PdfOptions) activity.optionsHolder.getValue();
            // With no options in the holder yet, the click does nothing.
            if (options != null) {
                DialogHelper.showWithCallback(activity, new ImageSelectionLambda(activity, 1));
            }

        } else {
            int requestCode = CreatePdfInternalActivity.REQUEST_CODE_CREATE;
            u1_2.m(activity, "this$0");
            // Any non-zero action value takes this branch, not only one specific value.
            activity.onBackPressed();
        }
    }
}
