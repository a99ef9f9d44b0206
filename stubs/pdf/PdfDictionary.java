// Stand-in for iText 7's PdfDictionary: entries by name, written once to a document's object list.
package pdf;

import java.util.LinkedHashMap;
import java.util.Map;

public class PdfDictionary extends PdfObject {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
    public PdfWriter writer;

    public void put(PdfNames key, Object value) {
        entries.put(key, value);
    }

    public void put(PdfName key, PdfObject value) {
        entries.put(key, value);
    }

    /**
     * The direct flag is ignored, whereas iText 7 uses it to choose between returning an indirect
     * reference and the object it points to.
     */
    public PdfObject get(PdfName key, boolean direct) {
        Object value = entries.get(key);
        return value instanceof PdfObject ? (PdfObject) value : null;
    }

    public PdfDictionary getDictionary(PdfName key) {
        Object value = entries.get(key);
        return value instanceof PdfDictionary ? (PdfDictionary) value : null;
    }

    public PdfName resolveName(PdfName key) {
        Object value = entries.get(key);
        return value instanceof PdfName ? (PdfName) value : null;
    }

    public void write(PdfWriter writer, Object reference) {
        if (this.writer == null) {
            this.writer = writer;
            writer.objects.add(this);
        }
    }
}
