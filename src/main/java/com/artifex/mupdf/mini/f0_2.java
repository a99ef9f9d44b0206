package com.artifex.mupdf.mini;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import elvibex.filereader.office.pdf.word.R;

/**
 * OK of a viewer dialog: mode 0 jumps to the page typed (1-based; a number outside the document is
 * refused on the field), mode 1 tries the document password and asks again when it is wrong.
 */
public final class f0_2 implements View.OnClickListener {
    public final PdfViewerActivity a;
    public final EditText b;
    public final DialogInterface c;
    public final int d;

    public f0_2(PdfViewerActivity activity, EditText editText, DialogInterface dialog, int mode) {
        this.a = activity;
        this.b = editText;
        this.c = dialog;
        this.d = mode;
    }

    @Override
    public void onClick(View view) {
        PdfViewerActivity activity = a;
        String text = b.getText().toString().trim();
        if (d == 0) {
            int page;
            try {
                page = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                page = 0;
            }
            if (page < 1 || page > PdfViewerActivity.pageCount) {
                b.setError(activity.getString(R.string.invalid_page_number));
                return;
            }
            c.dismiss();
            activity.hideKeyboard();
            activity.pageView.a(page - 1);
            return;
        }
        c.dismiss();
        if (activity.mDoc != null && activity.mDoc.authenticatePassword(text)) {
            activity.isPasswordProtected = true;
            activity.backgroundWorker.add(new i0_2(activity, 2));
        } else {
            PdfViewerActivity.showPasswordDialog(activity, R.string.dlog_password_retry, true);
        }
    }
}
