// Stand-in for an iText 7 PdfReader, handed on to OpenPDF's PdfReader; the file is read at once.
package pdfio;

import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class TextSource {
    final PdfReader reader;

    public TextSource(String path, ByteContent properties) throws IOException {
        try {
            reader = new PdfReader(Files.readAllBytes(Paths.get(path)), properties.bytes);
        } catch (BadPasswordException e) {
            throw new BadPasswordException("Bad user password. Password is not correct.");
        }
    }
}
