package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import app.listeners.BooleanCallback;

/**
 * Completion of the media scan of a renamed document; nothing waits for it.
 */
public final class FileViewHolder implements BooleanCallback {
    @Override
    public void myCallBack(boolean done) {
    }
}
