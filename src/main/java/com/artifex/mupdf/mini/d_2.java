package com.artifex.mupdf.mini;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted to a password field: kind 1 focuses it and shows the keyboard, kind 0 hides the keyboard.
 */
public final class d_2 implements Runnable {
    public final EditText a;
    public final int b;

    public d_2(EditText editText, int kind) {
        this.a = editText;
        this.b = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (b == 1) {
            a.requestFocus();
            if (imm != null) imm.showSoftInput(a, 0);
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(a.getWindowToken(), 0);
        }
    }
}
