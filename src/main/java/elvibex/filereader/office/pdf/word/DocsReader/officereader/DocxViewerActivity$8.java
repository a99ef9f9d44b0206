/*
 * Click handler that saves the current view index for the document and then finishes the activity.
 * If the file was not opened from an intent, it saves the index against the stored document path.
 * It does this only when the view model, file info and document view all exist. If the file came
 * from an intent, it launches a FileExtensionUtils task (code 5). The private backgroundTask,
 * reachable through runBackgroundTask, turns the intent's data URI into a path with
 * ConfigHelper.getPathFromUri and saves the index against that path.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.view.View;

import core.ErrorReporter;

import app.config.ConfigHelper;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import app.pdf.AppUtilsKt;

class DocxViewerActivity$8 implements View.OnClickListener {
    final DocxViewerActivity activity;

    public DocxViewerActivity$8(DocxViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!DocxViewerActivity.isOpenedFromIntent(this.activity)) {
            // A null view model, file info or document view skips the save instead of throwing;
            // the activity still finishes.
            if (!(DocxViewerActivity.getViewModel(this.activity) == null || DocxViewerActivity.getFileInfo(this.activity) == null || DocxViewerActivity.getDocumentView(this.activity) == null)) {
                DocxViewerActivity.getViewModel(this.activity).updateDocumentPath(DocxViewerActivity.getDocumentView(this.activity).getCurrentViewIndex(), DocxViewerActivity.getFileInfo(this.activity).docPath);
            }
        } else if (!(DocxViewerActivity.getViewModel(this.activity) == null || DocxViewerActivity.getDocumentView(this.activity) == null)) {
            try {
                AppUtilsKt.launchSafely(new FileExtensionUtils(5, this));
            } catch (Exception e) {
            }
        }
        // Runs on every path, so the loaded flag is cleared and the activity closes even when
        // nothing was saved.
        AppUtilsKt.getPrefsHelper(this.activity).setAlreadyLoaded(false);
        this.activity.finish();
    }

    public static ErrorReporter runBackgroundTask(DocxViewerActivity$8 listener) {
        return listener.backgroundTask();
    }

    private ErrorReporter backgroundTask() {
        try {
            DocxViewerActivity docxViewerActivity = this.activity;
            String filePath = ConfigHelper.getPathFromUri(docxViewerActivity, docxViewerActivity.filesDataRecievingIntent.getData());
            DocxViewerActivity.getViewModel(this.activity).updateDocumentPath(DocxViewerActivity.getDocumentView(this.activity).getCurrentViewIndex(), filePath);
        } catch (Exception e) {
            e.getMessage();
            Object[] objArr = new Object[0];
            LoggerRegistry.rootLogger.getClass();
            Logger2.logInfo(objArr);
        }
        return ErrorReporter.INSTANCE;
    }
}
