// Stand-in for obfuscated iText reader properties; OpenPDF's PdfReader takes none.
package f6;

public class f2_2 {
    public boolean c;

    public f2_2(int kind) {
    }
}
