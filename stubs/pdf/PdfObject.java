// Stand-in for iText 7's PdfObject: the base of names, arrays and dictionaries.
package pdf;

public abstract class PdfObject {
    public int getType() {
        return 0;
    }

    public boolean isArray() {
        return false;
    }
}
