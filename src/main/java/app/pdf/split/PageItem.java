/*
 * One page of a PDF, holding its zero-based index into its document and a mutable bitmap field.
 */
package app.pdf.split;

import android.graphics.Bitmap;

import app.filelist.PdfSourceFile;

public final class PageItem {
    public Bitmap bitmap;
    public final int pageIndex;
    public final PdfSourceFile document;

    public PageItem(int pageIndex, PdfSourceFile document) {
        this.document = document;
        this.pageIndex = pageIndex;
    }
}
