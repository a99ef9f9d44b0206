// Stand-in for iText 7's PdfDocument as the role-mapping copy uses it: its catalog.
package pdf;

public final class PdfDocument {
    private final PdfDictionary catalog = new PdfDictionary();

    public PdfDictionary getCatalog() {
        return catalog;
    }
}
