/*
 * Handles clicks on the PDF settings screen, picking its behaviour from the action code given at
 * construction. Code 0 closes the activity without setting a result, and any other code returns
 * the option selected in the activity's adapter.
 */
package app.dialog;

import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfOption;
import elvibex.filereader.office.pdf.word.views.ImageToPdf.PdfSettingsActivity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;

public final class PdfSettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PdfSettingsActivity activity;

    public PdfSettingsClickListener(PdfSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PdfSettingsActivity activity = this.activity;

        switch (action) {
            case 0: {
                u1_2.m(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                u1_2.m(activity, "this$0");
                Intent intent = new Intent();
                // A null adapter ends in an exception, so this path requires the activity's
                // adapter to be set up first.
                PdfOptionAdapter adapter = activity.adapter;
                if (adapter == null) {
                    u1_2.N("adapter");
                    throw null;
                }

                int index = adapter.selectedIndex;
                List options = adapter.options;
                u1_2.m(options, "<this>");

                // An index that fails the bounds check puts null under final_option instead of
                // throwing.
                PdfOption option = index >= 0 && index <= com.bumptech.glide.d_2.m(options)
                        ? (PdfOption) options.get(index)
                        : null;

                intent.putExtra("final_option", option);
                // -1 is Activity.RESULT_OK, so the caller receives the option together with a
                // success result.
                activity.setResult(-1, intent);
                activity.finish();
            }
        }
    }
}
