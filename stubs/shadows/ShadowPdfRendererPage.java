// Robolectric shadow for android.graphics.pdf.PdfRenderer.Page (its native part is missing): page size and rendering into a Bitmap through PDFBox.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    private ShadowPdfRenderer renderer;
    private int index;
    private int width;
    private int height;

    @Implementation
    protected void __constructor__(PdfRenderer owner, int index) {
        this.renderer = ShadowPdfRenderer.of(owner);
        this.index = index;
        PDRectangle box = renderer.document.getPage(index).getCropBox();
        boolean turned = renderer.document.getPage(index).getRotation() % 180 != 0;
        this.width = (int) (turned ? box.getHeight() : box.getWidth());
        this.height = (int) (turned ? box.getWidth() : box.getHeight());
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    /** Without a transform the page is scaled to the clip, or to the whole bitmap. */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // renderMode and the bitmap's config go unchecked, while Android throws
        // IllegalArgumentException for a bad mode or a non-ARGB_8888 bitmap.
        Rect clip = destClip != null ? destClip : new Rect(0, 0, destination.getWidth(), destination.getHeight());
        float[] m = new float[9];
        if (transform != null) {
            transform.getValues(m);
        } else {
            m[Matrix.MSCALE_X] = (float) clip.width() / width;
            m[Matrix.MSCALE_Y] = (float) clip.height() / height;
            m[Matrix.MTRANS_X] = clip.left;
            m[Matrix.MTRANS_Y] = clip.top;
        }
        int w = destination.getWidth(), h = destination.getHeight();
        BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        g.setBackground(new Color(0, 0, 0, 0));
        g.translate(m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]);
        try {
            // Only the scale and translation of the matrix are used, so unlike Android a rotation
            // or skew in transform has no effect.
            new PDFRenderer(renderer.document).renderPageToGraphics(index, g, m[Matrix.MSCALE_X], m[Matrix.MSCALE_Y]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            g.dispose();
        }
        int[] pixels = new int[w * h];
        destination.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D over = image.createGraphics();
        over.setClip(clip.left, clip.top, clip.width(), clip.height());
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, w, h, pixels, 0, w);
        destination.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Empty here, while Android's close marks the page closed so its later calls throw.
     */
    @Implementation
    protected void close() {
    }
}
