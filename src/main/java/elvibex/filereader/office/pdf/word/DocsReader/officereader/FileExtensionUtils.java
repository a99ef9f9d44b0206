package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import app.callbacks.ActionCallback;

/**
 * The viewer's background actions, run by launchSafely: 0/1 find forward, 2/3 find backward,
 * 4 find from the start, 5 keep the page of a document opened from another app.
 */
public final class FileExtensionUtils implements ActionCallback {
    public final int kind;
    public final Object listener;

    public FileExtensionUtils(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return DocxViewerActivity$13.runSearchForward((DocxViewerActivity$13) listener);
            case 1:
                return DocxViewerActivity$14.runSearchForward((DocxViewerActivity$14) listener);
            case 2:
                return DocxViewerActivity$15.runSearchBackward((DocxViewerActivity$15) listener);
            case 3:
                return DocxViewerActivity$16.runSearchBackward((DocxViewerActivity$16) listener);
            case 4:
                return DocxViewerActivity$6.runSearch((DocxViewerActivity$6) listener);
            default:
                return DocxViewerActivity$8.runBackgroundTask((DocxViewerActivity$8) listener);
        }
    }
}
