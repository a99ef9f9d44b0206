/*
 * The task's work renders the page and, for kind 1, finds its hits, leaving the result in the
 * first slot of the shared array e. Its run then merges that result into the page view's cache and
 * updates the search controls.
 */
package com.artifex.mupdf.mini;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.c1_2;

import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Quad;

import elvibex.filereader.office.pdf.word.R;

/**
 * Renders a page at a zoom (kind 0); kind 1 also finds the search text's hits on it, which the
 * page then shows highlighted.
 */
public final class m0_2 extends c1_2.Task {
    public final PdfViewerActivity a;
    public final i_2 b;
    public final float c;
    public final int d;
    public final k_2[] e;
    public final int f;
    public final String g;

    public m0_2(PdfViewerActivity activity, i_2 page, float zoom, int pageIndex, k_2[] out, int kind) {
        this.a = activity;
        this.b = page;
        this.c = zoom;
        this.d = pageIndex;
        this.e = out;
        this.f = kind;
        // Captured now, so a later change to the activity's query does not alter this task's hits.
        this.g = activity.searchQuery;
    }

    @Override
    public void work() {
        Bitmap bitmap = PdfViewerActivity.renderPageBitmap(b.getPage(), new Matrix(c));
        Quad[] hits = f == 1 && g != null ? b.search(g) : null;
        e[0] = new k_2(bitmap, hits, d, c);
    }

    @Override
    public void run() {
        PageView pageView = a.pageView;
        k_2 part = e[0];
        // Nothing is applied when the view is gone or work left no result.
        if (pageView == null || part == null) {
            return;
        }
        // Entries match on page index and zoom only, so a cached entry for the same page and zoom
        // is found even though its bitmap differs.
        k_2 cached = null;
        for (k_2 item : pageView.d.getItems()) {
            if (item.equals(part)) {
                cached = item;
            }
        }
        // A cached entry keeps its bitmap. Kind 1 copies only the new hits onto it, and the new
        // bitmap is recycled either way.
        if (cached == null) {
            pageView.d.cacheThumbnail(part);
        } else if (f == 1) {
            cached.b = part.b;
            part.a.recycle();
        } else {
            part.a.recycle();
        }
        if (f == 1 && part.b != null && part.b.length > 0) {
            a.searchForwardImage.setEnabled(true);
            a.searchBackwardImage.setEnabled(true);
            a.searchCountView.setVisibility(View.VISIBLE);
            // The index is zero-based, so index 4 is shown as page 5.
            a.searchCountView.setText(a.getString(R.string.search_hits_on_page, part.b.length, d + 1));
        }
        pageView.invalidate();
    }
}
