// Stand-in for an obfuscated PDF library's name, over OpenPDF's PdfName; u2 holds the predefined names by value.
package yb;

import com.lowagie.text.pdf.PdfName;

import java.util.HashMap;
import java.util.Map;

public class q extends PdfName implements u {
    /**
     * Holds only the nine names below; the library's own name class predefines far more.
     */
    public static final Map u2 = new HashMap<>();
    public static final q E1 = predefined("RoleMap");
    public static final q L0 = predefined("K");
    public static final q N0 = predefined("Kids");
    public static final q P0 = predefined("Limits");
    public static final q S = predefined("S");
    public static final q StructParents = predefined("StructParents");
    public static final q c1 = predefined("Nums");
    public static final q s1 = predefined("ParentTree");
    public static final q t1 = predefined("ParentTreeNextKey");

    public q(String name) {
        super(name);
    }

    private static q predefined(String name) {
        q value = new q(name);
        u2.put(name, value);
        return value;
    }
}
