// Stand-in for an obfuscated PDF library's number, over OpenPDF's PdfNumber.
package yb;

import com.lowagie.text.pdf.PdfNumber;

public class t extends PdfNumber implements u {

    public t(int value) {
        super(value);
    }
}
