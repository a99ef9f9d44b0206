// Stand-in for MuPDF's com.artifex.mupdf.fitz.Matrix.
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a, b, c, d, e, f;

    public Matrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public Matrix(float scale) {
        this(scale, 0, 0, scale, 0, 0);
    }
}
