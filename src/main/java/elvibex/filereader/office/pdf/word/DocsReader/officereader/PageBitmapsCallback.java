package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import java.util.ArrayList;

/**
 * Receives the bitmaps of the rendered pages.
 */
public interface PageBitmapsCallback {
    void onPages(ArrayList pages);
}
