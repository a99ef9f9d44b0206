// Stand-in for an iText 7 PdfWriter: the path a document is written to.
package pdfio;

public class PathSink {
    final String path;

    public PathSink(String path) {
        this.path = path;
    }
}
