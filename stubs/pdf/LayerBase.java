// Stand-in for iText 7's PdfObjectWrapper over a dictionary.
package pdf;

public abstract class LayerBase {
    public final PdfDictionary target;
    public boolean releaseForbidden;

    protected LayerBase(PdfDictionary target) {
        this.target = target;
    }

    protected void initLayer() {
        releaseForbidden = true;
    }

    /**
     * Throws IllegalStateException where iText 7's matching check throws its PdfException.
     */
    protected void register(PdfDictionary dict) {
        if (isContent() && dict.writer == null) {
            throw new IllegalStateException("dictionary not written to a document");
        }
    }

    public abstract boolean isContent();
}
