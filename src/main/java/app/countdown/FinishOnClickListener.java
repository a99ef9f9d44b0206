/*
 * Dialog button handler that dismisses the dialog and then finishes the PdfOpenWithActivity it was
 * built with. The which argument is ignored, so every button does the same.
 */
package app.countdown;

import elvibex.filereader.office.pdf.word.PdfOpenWithActivity;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final PdfOpenWithActivity activity;

    public FinishOnClickListener(PdfOpenWithActivity pdfOpenWithActivity) {
        this.activity = pdfOpenWithActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
