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
    public void execute() {
        switch (kind) {
            case 0:
                DocxViewerActivity$13.runSearchForward((DocxViewerActivity$13) listener);
                return;
            case 1:
                DocxViewerActivity$14.runSearchForward((DocxViewerActivity$14) listener);
                return;
            case 2:
                DocxViewerActivity$15.runSearchBackward((DocxViewerActivity$15) listener);
                return;
            case 3:
                DocxViewerActivity$16.runSearchBackward((DocxViewerActivity$16) listener);
                return;
            case 4:
                DocxViewerActivity$6.runSearch((DocxViewerActivity$6) listener);
                return;
            default:
                DocxViewerActivity$8.runBackgroundTask((DocxViewerActivity$8) listener);
        }
    }
}
