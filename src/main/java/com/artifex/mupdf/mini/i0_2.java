/*
 * A worker task with two halves: work() runs off the main thread and catches any Throwable into c,
 * and run() applies the result on the main thread. Kind 0 opens the document, either by path or by
 * reading the whole content URI into memory, and stops if a password is needed. Kinds 0 and 2 then
 * wrap and measure every page, while kind 1 only clears the rendered pages and shows the current
 * page again. For kinds 0 and 2, run() publishes the pages, counts and ready flags before the
 * first page is shown.
 */
package com.artifex.mupdf.mini;

import android.util.SizeF;
import android.widget.Toast;

import androidx.lifecycle.c1_2;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Rect;

import elvibex.filereader.office.pdf.word.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Worker tasks of the viewer: 0 opens the document (asking for its password when it has one),
 * 1 lays the pages out again after the scroll direction changed, 2 loads the pages once the
 * password was accepted. The pages are measured off the main thread and handed over on it.
 */
public final class i0_2 extends c1_2.Task {
    public final PdfViewerActivity a;
    public final int b;
    public Throwable c;
    private final ArrayList<i_2> pages = new ArrayList<>();
    private final ArrayList<SizeF> sizes = new ArrayList<>();

    public i0_2(PdfViewerActivity activity, int kind) {
        this.a = activity;
        this.b = kind;
    }

    @Override
    public void work() {
        PdfViewerActivity activity = a;
        try {
            if (b == 0) {
                if (activity.isFilePathSource) {
                    activity.mDoc = Document.openDocument(activity.filePath);
                } else {
                    try (InputStream in = activity.getContentResolver().openInputStream(activity.fileUri)) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        // Reads in 8192-byte chunks until read returns 0 or less. The whole stream
                        // is held in memory and opened with the activity's MIME type.
                        for (int n; (n = in.read(chunk)) > 0; ) bytes.write(chunk, 0, n);
                        activity.mDoc = Document.openDocument(bytes.toByteArray(), activity.mimeType);
                    }
                }
                // A locked document stops here without counting pages. run() then asks for the
                // password, and a correct one queues kind 2 to load the pages.
                if (activity.mDoc.needsPassword()) {
                    return;
                }
            }
            if (b != 1) {
                int count = activity.mDoc.countPages();
                for (int i = 0; i < count; i++) {
                    i_2 page = new i_2(activity, i);
                    Rect bounds = page.getPage().getBounds();
                    pages.add(page);
                    sizes.add(new SizeF(bounds.x1 - bounds.x0, bounds.y1 - bounds.y0));
                }
            }
        } catch (Throwable t) {
            c = t;
        }
    }

    @Override
    public void run() {
        PdfViewerActivity activity = a;
        // When pageView is null, nothing is applied, not even the error toast.
        if (activity.pageView == null) {
            return;
        }
        if (c != null) {
            Toast.makeText(activity, activity.getString(R.string.cannot_open_document), Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        if (b == 0 && activity.mDoc.needsPassword()) {
            PdfViewerActivity.showPasswordDialog(activity, R.string.dlog_password_message, true);
            return;
        }
        if (b == 1) {
            activity.pageView.f();
            activity.pageView.a(activity.pageView.q);
            return;
        }
        // The lists are replaced rather than appended to, so a repeated load leaves no old pages
        // behind.
        activity.pages.clear();
        activity.pages.addAll(pages);
        activity.pageSizeList.clear();
        activity.pageSizeList.addAll(sizes);
        PdfViewerActivity.pageCount = pages.size();
        PdfViewerActivity.mPageCountTemp = pages.size();
        activity.isReady = true;
        activity.isPageOpened = true;
        activity.menuEnabled = Boolean.TRUE;
        // Starts at initialPage when it is positive, otherwise at the static currentPage. A page
        // past the end falls back to 0; e.g. page 15 of a 10-page document shows page 0.
        int page = activity.initialPage > 0 ? activity.initialPage : PdfViewerActivity.currentPage;
        activity.pageView.a(page < PdfViewerActivity.pageCount ? page : 0);
        activity.onDocumentLoaded();
    }
}
