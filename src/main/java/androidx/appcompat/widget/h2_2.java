package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import com.artifex.mupdf.mini.PdfViewerActivity;

/**
 * Kind 1: touching the viewer's search field shows its clear button once it holds text.
 */
public final class h2_2 implements View.OnTouchListener {
    public final int a;
    public final Object b;

    public h2_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PdfViewerActivity activity = (PdfViewerActivity) this.b;
        if (activity.searchEditText.length() > 0) {
            activity.searchCancelView.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
