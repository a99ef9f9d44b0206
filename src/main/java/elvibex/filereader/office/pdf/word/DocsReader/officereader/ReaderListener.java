package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import functions.SingleArgCallback;

import kotlin.Unit;

/**
 * Hears whether the Word-to-PDF export may start; the export itself reports its end.
 */
public final class ReaderListener implements SingleArgCallback {
    @Override
    public Object invoke(Object granted) {
        return Unit.INSTANCE;
    }
}
