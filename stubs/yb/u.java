// Stand-in for an obfuscated PDF library's object type, over OpenPDF's objects (each yb object is one).
package yb;

import com.lowagie.text.pdf.PdfObject;

public interface u {
    default boolean n() {
        return ((PdfObject) this).isNull();
    }

    default boolean m() {
        return ((PdfObject) this).isDictionary();
    }

    default boolean l() {
        return ((PdfObject) this).isArray();
    }

    /** Flushes the object; a direct object goes out with the object that holds it. */
    default void f(boolean canBeInObjectStream) {
    }
}
