// Stand-in for MuPDF's com.artifex.mupdf.fitz.NativeDevice: a drawing target for Page.run.
package com.artifex.mupdf.fitz;

public class NativeDevice {
    public void close() {
    }

    public void destroy() {
    }
}
