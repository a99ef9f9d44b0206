// Stand-in for iText 7's PdfName constants that the layer copy names.
package pdf;

public final class PdfNames {
    public static final PdfNames LAYER = new PdfNames("Type");
    public static final PdfNames NAME = new PdfNames("OCG");

    public final String value;

    private PdfNames(String value) {
        this.value = value;
    }
}
