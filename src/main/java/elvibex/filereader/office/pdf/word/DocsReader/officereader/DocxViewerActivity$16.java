/*
 * Click listener that runs a backward text search in the activity's document view. A click passes
 * a FileExtensionUtils task, built from code 3 and this listener, to AppUtilsKt.launchSafely. The
 * public static runSearchBackward lets code outside the class run the private search on a given
 * listener.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.view.View;

import core.ErrorReporter;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import app.pdf.AppUtilsKt;

class DocxViewerActivity$16 implements View.OnClickListener {
    final DocxViewerActivity activity;

    public DocxViewerActivity$16(DocxViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtilsKt.launchSafely(new FileExtensionUtils(3, this));
    }

    /**
     * Static bridge so outside callers holding a listener can run its private search and receive
     * its ErrorReporter result.
     */
    public static ErrorReporter runSearchBackward(DocxViewerActivity$16 listener) {
        return listener.backgroundTaskSearchBackward();
    }

    private ErrorReporter backgroundTaskSearchBackward() {
        try {
            // Search once more when the first attempt finds no match
            if (!DocxViewerActivity.getDocumentView(this.activity).getFind().findBackward()) {
                DocxViewerActivity.getDocumentView(this.activity).getFind().findBackward();
            }
        } catch (Exception e) {
            e.getMessage();
            Object[] objArr = new Object[0];
            LoggerRegistry.rootLogger.getClass();
            Logger2.logInfo(objArr);
        }
        return ErrorReporter.INSTANCE;
    }
}
