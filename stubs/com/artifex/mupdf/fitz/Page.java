// Stand-in for MuPDF's com.artifex.mupdf.fitz.Page: bounds, rendering and text search through PDFBox.
package com.artifex.mupdf.fitz;

import com.artifex.mupdf.fitz.android.AndroidDrawDevice;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Page {
    private final PDDocument doc;
    private final PDFRenderer renderer;
    private final int number;

    Page(PDDocument doc, PDFRenderer renderer, int number) {
        this.doc = doc;
        this.renderer = renderer;
        this.number = number;
    }

    public Rect getBounds() {
        PDPage page = doc.getPage(number);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return new Rect(0, 0, turned ? box.getHeight() : box.getWidth(), turned ? box.getWidth() : box.getHeight());
    }

    /**
     * The cookie is ignored in this stub, while MuPDF uses it to abort a render or report its
     * progress.
     */
    public void run(NativeDevice dev, Matrix ctm, Object cookie) {
        // Any device other than AndroidDrawDevice gets nothing drawn in this stub, unlike MuPDF,
        // which runs the page on every device.
        if (!(dev instanceof AndroidDrawDevice)) return;
        AndroidDrawDevice draw = (AndroidDrawDevice) dev;
        BufferedImage image = new BufferedImage(draw.getWidth(), draw.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(Color.WHITE);
        g.clearRect(0, 0, image.getWidth(), image.getHeight());
        // Only the matrix's scales a and d and its offsets e and f are applied; b and c, which
        // MuPDF honours for rotation or skew, are dropped here.
        g.translate(ctm.e, ctm.f);
        try {
            renderer.renderPageToGraphics(number, g, ctm.a, ctm.d);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            g.dispose();
        }
        draw.draw(image);
    }

    /** Each hit is one quad per line it covers; matching ignores case, as MuPDF's does. */
    public Quad[][] search(String needle) {
        List<TextPosition> glyphs = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        try {
            PDFTextStripper stripper = new PDFTextStripper() {
                @Override
                protected void writeString(String string, List<TextPosition> positions) {
                    for (TextPosition p : positions) {
                        String unicode = p.getUnicode();
                        for (int i = 0; i < unicode.length(); i++) {
                            text.append(unicode.charAt(i));
                            glyphs.add(p);
                        }
                    }
                    text.append(' ');
                    glyphs.add(null);
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(number + 1);
            stripper.setEndPage(number + 1);
            stripper.getText(doc);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        List<Quad[]> hits = new ArrayList<>();
        if (needle == null || needle.isEmpty()) return new Quad[0][];
        String hay = text.toString().toLowerCase(Locale.ROOT);
        String key = needle.toLowerCase(Locale.ROOT);
        for (int at = hay.indexOf(key); at >= 0; at = hay.indexOf(key, at + key.length())) {
            List<Quad> quads = new ArrayList<>();
            Quad line = null;
            float base = Float.NaN;
            for (int i = at; i < at + key.length(); i++) {
                TextPosition p = glyphs.get(i);
                if (p == null) continue;
                float x0 = p.getXDirAdj(), x1 = x0 + p.getWidthDirAdj();
                float y1 = p.getYDirAdj(), y0 = y1 - p.getHeightDir();
                if (line == null || y1 != base) {
                    line = new Quad(x0, y0, x1, y0, x0, y1, x1, y1);
                    quads.add(line);
                    base = y1;
                } else {
                    line.ur_x = line.lr_x = Math.max(line.ur_x, x1);
                    line.ul_y = line.ur_y = Math.min(line.ul_y, y0);
                }
            }
            if (!quads.isEmpty()) hits.add(quads.toArray(new Quad[0]));
        }
        return hits.toArray(new Quad[0][]);
    }

    /**
     * An empty body in this stub, whereas MuPDF's destroy frees the native page.
     */
    public void destroy() {
    }
}
