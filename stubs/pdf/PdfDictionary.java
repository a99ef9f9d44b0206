// Stand-in for iText 7's PdfDictionary: entries by name, written once to a document's object list.
package pdf;

import java.util.LinkedHashMap;
import java.util.Map;

public class PdfDictionary {
    public final Map<PdfNames, Object> entries = new LinkedHashMap<>();
    public PdfWriter writer;

    public void put(PdfNames key, Object value) {
        entries.put(key, value);
    }

    public void write(PdfWriter writer, Object reference) {
        if (this.writer == null) {
            this.writer = writer;
            writer.objects.add(this);
        }
    }
}
