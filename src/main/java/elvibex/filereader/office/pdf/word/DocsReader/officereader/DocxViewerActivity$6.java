/*
 * Handles editor actions from the search box. For the search action with non-empty text, it passes
 * a FileExtensionUtils task (code 4, this listener) to AppUtilsKt.launchSafely and hides the
 * keyboard. Empty text gives a toast instead. The private search, reachable through the static
 * runSearch, lowercases the query and asks the document view's finder for it. Through
 * runOnUiThread it posts DocxViewerActivity$6$1 on a match, or DocxViewerActivity$6$2 on no match
 * or an exception.
 */
package elvibex.filereader.office.pdf.word.DocsReader.officereader;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import core.ErrorReporter;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

import app.pdf.AppUtilsKt;

class DocxViewerActivity$6 implements TextView.OnEditorActionListener {
    final DocxViewerActivity activity;
    /**
     * These three views are held for the two runnables, which read them through this listener.
     */
    final ImageView forwardSearchButtonNew;
    final ImageView backwardSearchButtonNew;
    final ConstraintLayout searchForBac;

    public DocxViewerActivity$6(DocxViewerActivity activity, ImageView forwardButton, ImageView backwardButton, ConstraintLayout searchLayout) {
        this.activity = activity;
        this.forwardSearchButtonNew = forwardButton;
        this.backwardSearchButtonNew = backwardButton;
        this.searchForBac = searchLayout;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Object[] objArr = new Object[0];
        LoggerRegistry.rootLogger.getClass();
        Logger2.logInfo(objArr);
        // 3 is the IME "search" action
        if (actionId == 3) {
            // Empty input goes to the toast, and no search is started.
            if (this.activity.searchText.getText().length() > 0) {
                String searchQ = this.activity.searchText.getText().toString();
                searchQ.toLowerCase();
                if (searchQ.length() > 0) {
                    AppUtilsKt.launchSafely(new FileExtensionUtils(4, this));
                    AppUtilsKt.hideKeyboard(this.activity, this.activity.searchText);
                }
            } else {
                Toast.makeText(this.activity, "Enter Something to search!!", 0).show();
            }
            // Returns true for the search action whatever the text; other action ids return false
            // so the default handling still applies.
            return true;
        }
        return false;
    }

    public static ErrorReporter runSearch(DocxViewerActivity$6 listener) {
        return listener.backgroundTaskSearch();
    }

    private ErrorReporter backgroundTaskSearch() {
        try {
            // The query is lowercased first, so "Report" is searched as "report".
            if (DocxViewerActivity.getDocumentView(this.activity).getFind().find(this.activity.searchText.getText().toString().toLowerCase())) {
                // runOnUiThread runs the update on the main thread, where Android requires view
                // changes to happen.
                this.activity.runOnUiThread(new DocxViewerActivity$6$1(this));
            } else {
                this.activity.runOnUiThread(new DocxViewerActivity$6$2(this));
            }
        } catch (Exception e) {
            e.getMessage();
            Object[] objArr = new Object[]{e};
            LoggerRegistry.rootLogger.getClass();
            Logger2.logInfo(objArr);
            // A failure is shown to the user the same way as a search with no match.
            this.activity.runOnUiThread(new DocxViewerActivity$6$2(this));
        }
        return ErrorReporter.INSTANCE;
    }
}
