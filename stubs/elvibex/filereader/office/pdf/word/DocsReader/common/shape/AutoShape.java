// Stand-in for the office engine's preset shape: its fill and its outline.
package elvibex.filereader.office.pdf.word.DocsReader.common.shape;

import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;

public class AutoShape {
    private BackgroundAndFill backgroundAndFill;
    private Line line;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }
}
