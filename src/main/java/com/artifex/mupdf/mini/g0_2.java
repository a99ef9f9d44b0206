package com.artifex.mupdf.mini;

import android.content.DialogInterface;
import android.view.View;

/**
 * Cancel buttons of the viewer's dialogs: 0 closes the go-to-page dialog, 2 leaves the document
 * whose password is asked, 3 (delete in the details dialog) asks to delete the file.
 */
public final class g0_2 implements View.OnClickListener {
    public final PdfViewerActivity a;
    public final DialogInterface b;
    public final int c;

    public g0_2(PdfViewerActivity activity, DialogInterface dialog, int kind) {
        this.a = activity;
        this.b = dialog;
        this.c = kind;
    }

    @Override
    public void onClick(View view) {
        b.dismiss();
        if (c == 2) {
            a.finish();
        } else if (c == 3) {
            b0_2.confirmDelete(a);
        }
    }
}
