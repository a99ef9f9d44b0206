/*
 * Keeps the PDF options and the progress for the image-to-PDF screen in two h0_2 holders, and
 * seeds options with a default name and folder when the model is created.
 */
package app.dialog;

import android.os.Environment;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;

import com.google.android.gms.internal.measurement.u1_2;

import java.io.File;

public final class PdfViewModel extends f1_2 {
    /**
     * Computed once when the model is created, so the default name stays the same for the model's
     * whole life.
     */
    public final String defaultTitle = "PDF_" + System.currentTimeMillis();

    public final h0_2 options = new h0_2();

    public final h0_2 progress = new h0_2();

    public PdfViewModel() {
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String directory = new File(externalStorageDirectory,
                "Documents/All Document Reader Image To PDF").getPath();
        u1_2.l(directory, "File(Environment.getExte\u2026y(), DIRECTORY_NAME).path");

        CompressionLevel medium = CompressionLevel.MEDIUM;
        // Flags 24 leave bits 1, 2 and 4 clear, so the name, the directory and the MEDIUM
        // compression given here are all kept.
        this.options.k(new PdfOptions(this.defaultTitle, directory, medium, 24));
    }

    /**
     * Renames the current options in place and passes the same object back to options.i; when
     * there is no current value, it passes null.
     */
    public final void setPdfTitle(String pdfTitle) {
        u1_2.m(pdfTitle, "pdfTitle");
        h0_2 options = this.options;
        PdfOptions value = (PdfOptions) options.d();
        if (value != null) {
            value.name = pdfTitle;
        } else {
            value = null;
        }

        options.i(value);
    }
}
