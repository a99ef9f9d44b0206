package com.artifex.mupdf.mini;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.DialogClickListener3;

/**
 * The keyboard's done key in a dialog field does what the dialog's OK button does: mode 0 go to
 * page, 1 document password, 2 set a password (host is the set-password listener).
 */
public final class e0_2 implements TextView.OnEditorActionListener {
    public final Object a;
    public final EditText b;
    public final Object c;
    public final int d;

    public e0_2(Object host, EditText editText, Object dialog, int mode) {
        this.a = host;
        this.b = editText;
        this.c = dialog;
        this.d = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        if (d == 2) {
            new DialogClickListener3(a, b, (KeyEvent.Callback) c, 2).onClick(view);
        } else {
            new f0_2((PdfViewerActivity) a, b, (DialogInterface) c, d).onClick(view);
        }
        return true;
    }
}
