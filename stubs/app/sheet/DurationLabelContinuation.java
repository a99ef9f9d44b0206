// Stands for iText 7's PdfNamespace: a namespace dictionary holding its URI and its role map.
package app.sheet;

import pdf.PdfDictionary;
import pdf.PdfName;
import pdf.PdfObject;

public final class DurationLabelContinuation {
    private static final PdfName NS = new PdfName("NS");

    public final PdfObject pdfObject;
    public boolean finished;

    public DurationLabelContinuation(String namespaceUri) {
        this(new PdfDictionary());
        ((PdfDictionary) pdfObject).entries.put(NS, namespaceUri);
    }

    public DurationLabelContinuation(PdfDictionary dictionary) {
        this.pdfObject = dictionary;
    }

    public void finish() {
        finished = true;
    }

    public String getNamespaceUri() {
        Object uri = ((PdfDictionary) pdfObject).entries.get(NS);
        return uri instanceof String ? (String) uri : null;
    }
}
