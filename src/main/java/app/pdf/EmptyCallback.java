package app.pdf;

import android.view.View;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import app.filelist.FileListAdapter;
import callbacks.ActionCallback;

/**
 * Runs when the picked-files list of the merge screen changes: Merge is offered only while two or
 * more files are in it.
 */
public final class EmptyCallback implements ActionCallback {
    public final int kind;
    public final FileSelectionActivity activity;

    public EmptyCallback(int kind, FileSelectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object openDocument() {
        FileListAdapter adapter = activity.searchAdapter;
        View mergeButton = activity.mergeFilesButton;
        if (adapter != null && mergeButton != null && !activity.isRootList) {
            mergeButton.setVisibility(adapter.files.size() > 1 ? View.VISIBLE : View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
