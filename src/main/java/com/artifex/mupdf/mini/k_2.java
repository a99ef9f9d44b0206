package com.artifex.mupdf.mini;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.Quad;

/**
 * A rendered page: its bitmap (a), the search hits to highlight on it (b, null for none), its
 * page index (c) and the zoom it was rendered at (d).
 */
public final class k_2 {
    public final Bitmap a;
    public Quad[] b;
    public final int c;
    public final float d;

    public k_2(Bitmap bitmap, Quad[] hits, int page, float zoom) {
        this.a = bitmap;
        this.b = hits;
        this.c = page;
        this.d = zoom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).c == c && ((k_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return c * 31 + Float.floatToIntBits(d);
    }
}
