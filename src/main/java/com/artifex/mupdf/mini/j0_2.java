/*
 * Handles the Back key for the password dialog. Releasing Back dismisses the dialog held in b, not
 * the dialog parameter, and then finishes the activity. Every Back event is consumed, so the
 * dialog never runs its own cancel handling.
 */
package com.artifex.mupdf.mini;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back in the password dialog leaves the document, as its cancel button does.
 */
public final class j0_2 implements DialogInterface.OnKeyListener {
    public final PdfViewerActivity a;
    public final DialogInterface b;
    public final int c;

    public j0_2(PdfViewerActivity activity, DialogInterface dialog, int kind) {
        this.a = activity;
        this.b = dialog;
        this.c = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Any other key returns false, so the dialog still handles it as usual.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Acting only on the release runs dismiss and finish once per press; the press event still
        // returns true below.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            b.dismiss();
            a.finish();
        }
        return true;
    }
}
