// Stand-in for iText 7's PdfArray: a list of objects read by index.
package pdf;

import java.util.ArrayList;
import java.util.List;

public final class PdfArray extends PdfObject {
    public final List<PdfObject> items = new ArrayList<>();

    public int size() {
        return items.size();
    }

    public PdfName getName(int index) {
        PdfObject item = items.get(index);
        return item instanceof PdfName ? (PdfName) item : null;
    }

    public PdfDictionary getDictionary(int index) {
        PdfObject item = items.get(index);
        return item instanceof PdfDictionary ? (PdfDictionary) item : null;
    }

    @Override
    public boolean isArray() {
        return true;
    }
}
