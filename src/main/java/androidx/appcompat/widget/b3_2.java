package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.artifex.mupdf.mini.PdfViewerActivity;

/**
 * Kind 1: the search key of the viewer's search field looks for the text from the current page on.
 */
public final class b3_2 implements TextView.OnEditorActionListener {
    public final Object a;
    public final int b;

    public b3_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        ((PdfViewerActivity) this.a).searchNext(1, false);
        return true;
    }
}
