// Stand-in for iText 7's PdfDocument as the layer copy uses it: the list of its indirect objects.
package pdf;

import java.util.ArrayList;
import java.util.List;

public class PdfWriter {
    public final List<PdfDictionary> objects = new ArrayList<>();
    public final PdfDocument document = new PdfDocument();
}
