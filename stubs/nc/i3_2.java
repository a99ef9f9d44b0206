// Stand-in for an obfuscated iText 5 PdfStamper, handed on to OpenPDF's PdfStamper.
package nc;

import com.lowagie.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public class i3_2 extends app.crypto.PdfEncryptor {
    public i3_2(c3_2 reader, OutputStream out) throws DocumentException, IOException {
        super(reader, out);
    }

    public void b(byte[] userPassword, byte[] ownerPassword) throws DocumentException {
        setEncryption(userPassword, ownerPassword);
    }

    public void a() throws DocumentException, IOException {
        close();
    }
}
