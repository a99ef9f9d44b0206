/*
 * Click listener that closes the captured SheetDialog. Kinds 0, 1, 2 and any other value all do
 * the same dismissal. Kinds other than 0 and 1 first read SettingsActivity.REQUEST_CODE into a
 * local.
 */
package app.callbacks;

import elvibex.filereader.office.pdf.word.views.SettingsActivity;

import android.view.View;

import sheets.SheetDialog;

import com.google.android.gms.internal.measurement.u1_2;

public final class SheetDismissListener implements View.OnClickListener {

    public final int kind;
    public final SheetDialog sheet;

    /**
     * Any int is accepted for kind; values outside 0 to 2 take the default branch, which behaves
     * like the others.
     */
    public SheetDismissListener(SheetDialog sheetDialog, int i) {
        this.kind = i;
        this.sheet = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        SheetDialog sheet = this.sheet;
        switch (this.kind) {
            case 0:
                u1_2.m(sheet, "$bottomSheetDialog");
                sheet.dismiss();
                return;
            case 1:
                u1_2.m(sheet, "$bottomSheetDialog");
                sheet.dismiss();
                return;
            case 2: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                u1_2.m(sheet, "$bottomSheetDialog");
                sheet.dismiss();
                return;
            }
            default: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                u1_2.m(sheet, "$bottomSheetDialog");
                sheet.dismiss();
                return;
            }
        }
    }
}
