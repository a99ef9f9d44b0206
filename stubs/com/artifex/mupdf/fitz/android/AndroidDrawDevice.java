// Stand-in for MuPDF's com.artifex.mupdf.fitz.android.AndroidDrawDevice: copies a PDFBox rendering into the Bitmap.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;

import com.artifex.mupdf.fitz.NativeDevice;

import java.awt.image.BufferedImage;

public final class AndroidDrawDevice extends NativeDevice {
    private final Bitmap bitmap;

    public AndroidDrawDevice(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    /**
     * Added by this stub, not in MuPDF; it overwrites the bitmap's pixels from the top-left corner
     * with the image.
     */
    public void draw(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
    }
}
