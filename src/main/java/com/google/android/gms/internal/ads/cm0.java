package com.google.android.gms.internal.ads;

import com.artifex.mupdf.mini.PdfViewerActivity;

/**
 * Kind 4: result of the viewer's search of its current page. A page with hits is shown with them
 * highlighted; otherwise the search goes on from the next page in the step's direction.
 */
public final class cm0 {
    public final Object target;
    public final int value;
    public final int kind;

    public cm0(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    public final void a(int page, int hits) {
        PdfViewerActivity activity = (PdfViewerActivity) this.target;
        if (hits > 0) {
            activity.pendingPage = page;
            PdfViewerActivity.searchCurrentPage(activity);
        } else {
            activity.searchPage(page + this.value, this.value, activity.searchQuery);
        }
    }
}
