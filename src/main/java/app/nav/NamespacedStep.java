/*
 * Follows role mappings that are scoped by namespace: each advance looks up the current name in
 * the NAMESPACE dictionary of the current namespace object, then moves on to the mapped name and,
 * where one is given, its namespace. The constructor builds a default namespace for the ISO SSN
 * URI that carries the catalog. This default is used when no namespace is supplied and after any
 * mapping that yields a bare name.
 */
package app.nav;

import app.sheet.CategoryAdapter;
import app.sheet.DurationLabelContinuation;
import app.sheet.FormulaRow;

import pdf.PdfArray;
import pdf.PdfDictionary;
import pdf.PdfName;
import pdf.PdfObject;
import pdf.PdfWriter;

/**
 * Step used on an explicit namespace.
 */
public final class NamespacedStep implements Step {
    
    public PdfName current;
    public DurationLabelContinuation namespace;
    public final DurationLabelContinuation defaultNamespace;
    
    public NamespacedStep(
        final String initialName,
        final DurationLabelContinuation initialNamespace,
        final PdfWriter writer)
    {
        this.current = FormulaRow.internName(initialName);
        this.namespace = initialNamespace;
        final PdfDictionary catalog = writer.document.getCatalog();
        // The default stores the writer's catalog under NAMESPACE, so advance in the default
        // namespace looks up the current name in the catalog itself.
        final DurationLabelContinuation created = new DurationLabelContinuation("http://iso.org/pdf/ssn");
        ((PdfDictionary) created.pdfObject).put(PdfName.NAMESPACE, catalog);
        created.finish();
        this.defaultNamespace = created;
        // A null argument falls back to the default, which gives advance and isSsn a namespace to
        // dereference.
        if (this.namespace == null) {
            this.namespace = this.defaultNamespace;
        }
    }
    
    @Override
    public boolean advance() {
        final PdfDictionary namespaces =
            ((PdfDictionary) this.namespace.pdfObject).getDictionary(PdfName.NAMESPACE);
        // A namespace object without a NAMESPACE dictionary resolves nothing, so advance returns
        // false.
        final PdfObject resolved = namespaces != null
            ? namespaces.get(this.current, true)
            : null;
        if (resolved == null) {
            return false;
        } else if (resolved.getType() == 6) {
            // type 6 is a name object
            this.current = (PdfName)resolved;
            // A bare name mapping carries no namespace of its own, so the step goes back to the
            // default SSN namespace.
            this.namespace = this.defaultNamespace;
            return true;
        } else if (resolved.isArray()) {
            final PdfArray target = (PdfArray)resolved;
            final PdfName targetRole;
            final PdfDictionary targetNamespace;
            // An array mapping must hold the role at index 0 and its namespace dictionary at index
            // 1. A shorter array, or a null at either slot, stops the walk.
            if (target.size() > 1) {
                targetRole = target.getName(0);
                targetNamespace = target.getDictionary(1);
            } else {
                targetRole = null;
                targetNamespace = null;
            }
            if (targetRole == null || targetNamespace == null) {
                return false;
            }
            this.current = targetRole;
            // The target dictionary becomes the new namespace, so the next advance searches its
            // own NAMESPACE dictionary.
            this.namespace = new DurationLabelContinuation(targetNamespace);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public DurationLabelContinuation getNamespace() {
        return this.namespace;
    }

    @Override
    public boolean isSsn() {
        final String role = this.current.getValue();
        // Namespace URI and role must match as a pair, both for the pdf SSN URI or both for the
        // pdf2 one. For example, a role matching the pdf SSN URI under the pdf2 namespace gives
        // false.
        return
            (
                "http://iso.org/pdf/ssn".equals(this.namespace.getNamespaceUri()) &&
                CategoryAdapter.matches(role, "http://iso.org/pdf/ssn")
            ) ||
            (
                "http://iso.org/pdf2/ssn".equals(this.namespace.getNamespaceUri()) &&
                CategoryAdapter.matches(role, "http://iso.org/pdf2/ssn")
            );
    }

    @Override
    public boolean isNotSsn() {
        // In the MathML namespace a name counts as neither SSN nor not-SSN, so both isSsn and
        // isNotSsn return false for it.
        return !this.isSsn() && !"http://www.w3.org/1998/Math/MathML".equals(this.namespace.getNamespaceUri());
    }
    
}
