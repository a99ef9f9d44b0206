package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import functions.SingleArgCallback;

/**
 * Receives the list of the rendered pages' bitmaps.
 */
public interface PageBitmapsCallback extends SingleArgCallback {
}
