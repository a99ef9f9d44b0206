/*
 * Coroutine body that opens the activity's current PDF for rendering. It checks that the file
 * exists, opens a ParcelFileDescriptor on it, builds a PdfRenderer from that descriptor and stores
 * both on the PdfSourceFile. create makes a fresh instance bound to the same activity for each
 * launch, and invoke runs invokeSuspend at once with the unit value. The body returns unit when a
 * pdfFile was present and null when it was not, so callers can tell the two apart.
 */
package app.pdf.split;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.filelist.PdfSourceFile;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.SplitPDF.SplitPDFActivity;

import app.task.t;

import java.io.File;
import java.io.FileNotFoundException;

import zd.p;

public final class OpenRendererCoroutine extends ud.f_2 implements p {
    public final SplitPDFActivity activity;

    public OpenRendererCoroutine(SplitPDFActivity splitPDFActivity, sd.e_2 continuation) {
        super(2, continuation);
        this.activity = splitPDFActivity;
    }

    @Override
    public final sd.e_2 create(Object value, sd.e_2 continuation) {
        return new OpenRendererCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend is called directly with unit, so any exception it throws reaches the
        // caller of invoke unchanged.
        return ((OpenRendererCoroutine) create((t) scope, (sd.e_2) continuation)).invokeSuspend(qd.h_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            qd.h_2 unit;
            e7.h_2.p(result);
            PdfSourceFile pdfSourceFile = this.activity.pdfFile;
            if (pdfSourceFile != null) {
                File file = pdfSourceFile.file;
                // A null file is treated the same as a missing one, so neither reaches
                // ParcelFileDescriptor.open.
                if (!(file != null ? file.exists() : false)) {
                    throw new FileNotFoundException("File not found: ");
                }
                pdfSourceFile.fileDescriptor = ParcelFileDescriptor.open(pdfSourceFile.file, 268435456);
                // The renderer is built only when open returned a descriptor; otherwise
                // pdfRenderer keeps its previous value.
                if (pdfSourceFile.fileDescriptor != null) {
                    ParcelFileDescriptor parcelFileDescriptor = pdfSourceFile.fileDescriptor;
                    u1_2.j(parcelFileDescriptor);
                    pdfSourceFile.pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                }
                unit = qd.h_2.a;
                return unit;
            }
            // With no pdfFile on the activity nothing is opened, and null is returned instead of
            // unit.
            unit = null;
            return unit;
        } catch (Throwable throwable) {
            // Checked errors such as FileNotFoundException, or IOException from open, are rethrown
            // as they are, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
