// Stand-in for the office engine's shape fill (fill type and foreground colour).
package elvibex.filereader.office.pdf.word.DocsReader.common.bg;

public class BackgroundAndFill {
    private byte fillType;
    private int foregroundColor;

    public byte getFillType() {
        return fillType;
    }

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }
}
