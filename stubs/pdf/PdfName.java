// Stand-in for iText 7's PdfName: a name object, equal to any name of the same value.
package pdf;

public final class PdfName extends PdfObject {
    public static final PdfName NAMESPACE = new PdfName("RoleMapNS");

    private final String value;

    public PdfName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PdfName && ((PdfName) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
