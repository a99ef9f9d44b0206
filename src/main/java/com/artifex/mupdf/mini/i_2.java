package com.artifex.mupdf.mini;

import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.Quad;

/**
 * One page of the open document: its index and the engine's page, loaded on first use.
 */
public final class i_2 {
    public final PdfViewerActivity a;
    public final int b;
    public Page c;

    public i_2(PdfViewerActivity activity, int index) {
        this.a = activity;
        this.b = index;
    }

    public Page getPage() {
        if (c == null) {
            c = a.mDoc.loadPage(b);
        }
        return c;
    }

    /**
     * The quads of every hit of the needle on this page, in reading order.
     */
    public Quad[] search(String needle) {
        java.util.ArrayList<Quad> quads = new java.util.ArrayList<>();
        for (Quad[] hit : getPage().search(needle)) {
            java.util.Collections.addAll(quads, hit);
        }
        return quads.toArray(new Quad[0]);
    }
}
