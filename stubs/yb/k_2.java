// Stand-in for an obfuscated PDF library's dictionary, over OpenPDF's PdfDictionary; a is its indirect reference, null while it is direct.
package yb;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfObject;

public class k_2 extends PdfDictionary implements u {
    public o a;

    public u C(q key, boolean direct) {
        return (u) get(key);
    }

    public k_2 F(q key) {
        PdfObject value = get(key);
        return value instanceof k_2 ? (k_2) value : null;
    }

    public void N(q key, u value) {
        put(key, (PdfObject) value);
    }

    public k_2 q(l document) {
        return r(document, null);
    }

    /** Makes the dictionary indirect in document, under reference when one is given. */
    public k_2 r(l document, o reference) {
        if (reference == null) {
            reference = document.add(this);
        }
        reference.object = this;
        a = reference;
        return this;
    }

    public boolean o() {
        return a != null;
    }

    /** Releases an indirect dictionary from its document unless it is kept. */
    @Override
    public void f(boolean canBeInObjectStream) {
        if (a != null && !a.flushed) {
            a.flushed = true;
            if (!a.keep) {
                a.object = null;
            }
        }
    }
}
