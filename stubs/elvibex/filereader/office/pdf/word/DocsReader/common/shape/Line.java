// Stand-in for the office engine's shape outline, which carries its own fill.
package elvibex.filereader.office.pdf.word.DocsReader.common.shape;

import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;

public class Line {
    private BackgroundAndFill backgroundAndFill;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}
