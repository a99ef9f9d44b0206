// Stands for iText 7's StandardNamespaces role check: the standard structure types of ISO 32000-1 and -2.
package app.sheet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CategoryAdapter {
    private static final Set<String> PDF_1_7 = new HashSet<>(Arrays.asList(
            "Document", "Part", "Art", "Sect", "Div", "BlockQuote", "Caption", "TOC", "TOCI", "Index",
            "NonStruct", "Private", "P", "H", "H1", "H2", "H3", "H4", "H5", "H6", "L", "LI", "Lbl",
            "LBody", "Table", "TR", "TH", "TD", "THead", "TBody", "TFoot", "Span", "Quote", "Note",
            "Reference", "BibEntry", "Code", "Link", "Annot", "Ruby", "RB", "RT", "RP", "Warichu",
            "WT", "WP", "Figure", "Formula", "Form"));
    private static final Set<String> PDF_2_0 = new HashSet<>(Arrays.asList(
            "Document", "DocumentFragment", "Part", "Sect", "Div", "Aside", "NonStruct", "P", "H",
            "Title", "FENote", "Sub", "Lbl", "Span", "Em", "Strong", "Link", "Annot", "Form", "Ruby",
            "RB", "RT", "RP", "Warichu", "WT", "WP", "L", "LI", "LBody", "Table", "TR", "TH", "TD",
            "THead", "TBody", "TFoot", "Caption", "Figure", "Formula", "Artifact"));

    public static boolean matches(String role, String namespaceUri) {
        if ("http://iso.org/pdf/ssn".equals(namespaceUri)) {
            return PDF_1_7.contains(role);
        }
        return "http://iso.org/pdf2/ssn".equals(namespaceUri)
                && (PDF_2_0.contains(role) || role.matches("H[1-9][0-9]*"));
    }
}
