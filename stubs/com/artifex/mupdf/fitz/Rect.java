// Stand-in for MuPDF's com.artifex.mupdf.fitz.Rect.
package com.artifex.mupdf.fitz;

public class Rect {
    public float x0, y0, x1, y1;

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    /**
     * Unlike MuPDF's Rect, which leaves infinite or invalid rects unchanged, this transforms every
     * rect's corners.
     */
    public Rect transform(Matrix m) {
        float[] xs = {x0, x1, x0, x1}, ys = {y0, y0, y1, y1};
        float nx0 = Float.MAX_VALUE, ny0 = Float.MAX_VALUE, nx1 = -Float.MAX_VALUE, ny1 = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float x = xs[i] * m.a + ys[i] * m.c + m.e;
            float y = xs[i] * m.b + ys[i] * m.d + m.f;
            nx0 = Math.min(nx0, x);
            ny0 = Math.min(ny0, y);
            nx1 = Math.max(nx1, x);
            ny1 = Math.max(ny1, y);
        }
        x0 = nx0;
        y0 = ny0;
        x1 = nx1;
        y1 = ny1;
        return this;
    }
}
