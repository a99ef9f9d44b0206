/*
 * Marks the selection screen's search as inactive when the SearchView closes. onClose returns
 * false, which lets the SearchView go on with its default close handling after the flag is
 * cleared.
 */
package app.filelist;

import android.widget.SearchView;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final FileSelectionActivity activity;

    public SearchCloseListener(FileSelectionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        int i = FileSelectionActivity.DEFAULT_MODE;
        FileSelectionActivity owner = this.activity;
        u1_2.m(owner, "this$0");
        owner.isSearchActive = false;
        return false;
    }
}
