/*
 * Shows or hides the continue button of a FileSelectionActivity, but only when that activity is in
 * merge mode and not in split mode.
 */
package app.filelist;

import android.view.View;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

public final class FileSelectionViewHelper {
    public final FileSelectionActivity activity;

    public FileSelectionViewHelper(FileSelectionActivity activity) {
        this.activity = activity;
    }

    public final void setViewVisible(boolean isView) {
        FileSelectionActivity fileSelectionActivity = this.activity;
        // In split mode, or outside merge mode, the button is left as it is; a missing button is
        // also skipped.
        if (fileSelectionActivity.isFromSplit || !fileSelectionActivity.isFromMerge) {
            return;
        }
        View view = fileSelectionActivity.continueButton;
        if (view == null) {
            return;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
        view.setVisibility(isView ? 0 : 8);
    }
}
