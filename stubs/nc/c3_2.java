// Stand-in for an obfuscated iText 5 PdfReader, handed on to OpenPDF's PdfReader.
package nc;

import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class c3_2 extends PdfReader {
    public boolean j;
    public boolean s;

    public c3_2(String path) throws IOException {
        super(Files.readAllBytes(Paths.get(path)));
        flags();
    }

    /**
     * Ignores properties, unlike iText's PdfReader, which applies them, such as a password.
     */
    public c3_2(lc.a_2 source, f6.f2_2 properties) throws IOException {
        super(source.bytes);
        flags();
    }

    private void flags() {
        j = isEncrypted();
        s = isOpenedWithFullPermissions();
    }

    public int g() {
        return getNumberOfPages();
    }

    public void I(List<Integer> pages) {
        selectPages(pages);
    }

    public void c() {
        close();
    }
}
