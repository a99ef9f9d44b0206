// Stand-in for an obfuscated iText 5 PdfCopy, handed on to OpenPDF's PdfCopy.
package nc;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

import java.io.OutputStream;

public class h3_2 extends com.lowagie.text.pdf.PdfCopy {
    public h3_2(Document document, OutputStream out) throws DocumentException {
        super(document, out);
    }

    public void O(byte[] userPassword, byte[] ownerPassword, int permissions) throws DocumentException {
        setEncryption(userPassword, ownerPassword, permissions, STANDARD_ENCRYPTION_128);
    }
}
