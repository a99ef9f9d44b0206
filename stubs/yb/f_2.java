// Stand-in for an obfuscated PDF library's array, over OpenPDF's PdfArray.
package yb;

import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfObject;

public class f_2 extends PdfArray implements u {

    public u C(int index, boolean direct) {
        return (u) getPdfObject(index);
    }

    public void B(u value) {
        add((PdfObject) value);
    }
}
