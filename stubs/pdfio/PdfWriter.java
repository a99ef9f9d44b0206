// Stand-in for an iText 7 PdfDocument opened for reading and writing; close() writes every page,
// without encryption, through OpenPDF's PdfCopy.
package pdfio;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfCopy;

import java.io.FileOutputStream;
import java.io.IOException;

public class PdfWriter {
    private final TextSource source;
    private final PathSink sink;

    public PdfWriter(TextSource source, PathSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public void close() throws IOException, DocumentException {
        Document document = new Document();
        try (FileOutputStream out = new FileOutputStream(sink.path)) {
            PdfCopy copy = new PdfCopy(document, out);
            document.open();
            // Copies only the pages through PdfCopy, so outlines and other catalog entries are
            // dropped; iText 7's PdfDocument writes the whole document it opened.
            for (int page = 1; page <= source.reader.getNumberOfPages(); page++) {
                copy.addPage(copy.getImportedPage(source.reader, page));
            }
            document.close();
        }
        source.reader.close();
    }
}
