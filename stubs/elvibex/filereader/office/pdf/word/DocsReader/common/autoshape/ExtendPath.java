// Stand-in for the office engine's path of a shape part, with the fill and outline it is drawn with.
package elvibex.filereader.office.pdf.word.DocsReader.common.autoshape;

import android.graphics.Path;

import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;
import elvibex.filereader.office.pdf.word.DocsReader.common.shape.Line;

public class ExtendPath {
    private Path path = new Path();
    private BackgroundAndFill backgroundAndFill;
    private Line line;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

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
