// Robolectric shadow for android.graphics.pdf.PdfRenderer (its native part is missing): opens, counts and renders pages through PDFBox.
package shadows;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Map<PdfRenderer, ShadowPdfRenderer> OPEN = new WeakHashMap<>();

    @RealObject
    private PdfRenderer realRenderer;
    PDDocument document;

    static synchronized ShadowPdfRenderer of(PdfRenderer renderer) {
        return OPEN.get(renderer);
    }

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) bytes.write(chunk, 0, n);
        try {
            document = Loader.loadPDF(bytes.toByteArray());
        } catch (InvalidPasswordException e) {
            throw new SecurityException("password required or incorrect password");
        }
        synchronized (ShadowPdfRenderer.class) {
            OPEN.put(realRenderer, this);
        }
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Any number of pages may be open at once here, while Android allows one and throws
        // IllegalStateException for another.
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        try {
            Constructor<PdfRenderer.Page> page = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
            page.setAccessible(true);
            return page.newInstance(realRenderer, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void close() {
        try {
            // Android's close also closes the input descriptor and marks the renderer closed so
            // later calls throw, but neither happens here.
            document.close();
        } catch (IOException ignored) {
        }
    }
}
