package com.artifex.mupdf.mini;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.c1_2;

import elvibex.filereader.office.pdf.word.R;

/**
 * Looks for the needle from a page on, one page at a time in the step's direction, and shows the
 * first page that holds it; when no page does, says so.
 */
public final class l0_2 extends c1_2.Task {
    public final PdfViewerActivity a;
    public final int b;
    public final String c;
    public final int d;
    public int e = -1;

    public l0_2(PdfViewerActivity activity, int page, String needle, int step) {
        this.a = activity;
        this.b = page;
        this.c = needle;
        this.d = step;
    }

    @Override
    public void work() {
        for (int page = b; page >= 0 && page < a.pages.size() && !a.isSearching; page += d) {
            if (a.pages.get(page).search(c).length > 0) {
                e = page;
                return;
            }
        }
    }

    @Override
    public void run() {
        if (a.pageView == null || a.isSearching) {
            return;
        }
        if (e < 0) {
            a.searchCountView.setVisibility(View.GONE);
            Toast.makeText(a, a.getString(R.string.text_not_found, c), Toast.LENGTH_SHORT).show();
            return;
        }
        a.pendingPage = e;
        PdfViewerActivity.searchCurrentPage(a);
    }
}
