/*
 * Follows a chain of name mappings kept in the document catalog: each advance call asks the
 * catalog to resolve the current name and, if it finds a mapping, replaces the current name with
 * the result. There is no namespace here, so the SSN test looks only at the current name.
 */
package app.nav;

import app.sheet.CategoryAdapter;
import app.sheet.DurationLabelContinuation;
import app.sheet.FormulaRow;

import pdf.PdfDictionary;
import pdf.PdfName;
import pdf.PdfWriter;

/**
 * Step that checks names against the http://iso.org/pdf/ssn namespace.
 */
public final class IsoSsnStep implements Step {
    
    public PdfName current;
    public final PdfDictionary store;
    
    public IsoSsnStep(final String initialName, final PdfWriter writer) {
        this.current = FormulaRow.internName(initialName);
        this.store = writer.document.getCatalog();
    }
    
    @Override
    public boolean advance() {
        final PdfName resolved = this.store.resolveName(this.current);
        // A failed lookup ends the chain but leaves current as it was, so callers can still test
        // it.
        if (resolved == null) {
            return false;
        }
        this.current = resolved;
        return true;
    }

    @Override
    public DurationLabelContinuation getNamespace() {
        return null;
    }

    @Override
    public boolean isSsn() {
        return CategoryAdapter.matches(this.current.getValue(), "http://iso.org/pdf/ssn");
    }

    @Override
    public boolean isNotSsn() {
        return !this.isSsn();
    }
    
}
