// Stands for iText 7's structure-role name conversion: one shared name object per role.
package app.sheet;

import java.util.concurrent.ConcurrentHashMap;

import pdf.PdfName;

public final class FormulaRow {
    private static final ConcurrentHashMap<String, PdfName> NAMES = new ConcurrentHashMap<>();

    public static PdfName internName(String role) {
        return NAMES.computeIfAbsent(role, PdfName::new);
    }
}
