/*
 * Print adapter that passes a PDF file to the print framework without rendering it. onLayout names
 * the job after the file, marks it as a document and reports the layout as changed. onWrite copies
 * the file byte for byte into the descriptor the framework supplies and reports all pages as
 * written, whatever ranges were requested.
 */
package app.print;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a PDF file to the print framework as it is.
 */
public final class PrintAdapter extends PrintDocumentAdapter {
    private final Context context;
    private final String path;

    public PrintAdapter(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout is reported and stops here, before any document info is built.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(new File(path).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            in.transferTo(out);
            // ALL_PAGES is reported because the whole file was copied, not only the requested
            // ranges.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            // A failure while reading or writing reports the exception's message, and the
            // framework receives no pages.
            callback.onWriteFailed(e.getMessage());
        }
    }
}
