/*
 * Click listener that runs a forward text search in the activity's document view. A click passes a
 * FileExtensionUtils task, built from code 1 and this listener, to AppUtilsKt.launchSafely. The
 * public static runSearchForward lets code outside the class run the private search on a given
 * listener.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.view.View;

import core.ErrorReporter;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import app.pdf.AppUtilsKt;

class DocxViewerActivity$14 implements View.OnClickListener {
    final DocxViewerActivity activity;

    public DocxViewerActivity$14(DocxViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppUtilsKt.launchSafely(new FileExtensionUtils(1, this));
    }

    /**
     * Static bridge so outside callers holding a listener can run its private search and receive
     * its ErrorReporter result.
     */
    public static ErrorReporter runSearchForward(DocxViewerActivity$14 listener) {
        return listener.backgroundTaskSearchForward();
    }

    private ErrorReporter backgroundTaskSearchForward() {
        try {
            // Search once more when the first attempt finds no match
            if (!DocxViewerActivity.getDocumentView(this.activity).getFind().findForward()) {
                DocxViewerActivity.getDocumentView(this.activity).getFind().findForward();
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
