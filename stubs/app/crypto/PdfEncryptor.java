// Stand-in for an iText PdfStamper that encrypts a PDF, handed on to OpenPDF's PdfStamper.
package app.crypto;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;

public class PdfEncryptor extends PdfStamper {
    public PdfEncryptor(PdfReader reader, OutputStream out) throws DocumentException, IOException {
        super(reader, out);
    }

    public void setEncryption(byte[] userPassword, byte[] ownerPassword) throws DocumentException {
        setEncryption(userPassword, ownerPassword, PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
    }
}
