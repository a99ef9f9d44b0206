/*
 * Drives the contextual action bar that MergeActivity uses while list items are selected. Starting
 * it inflates a menu. Ending it clears the adapter's selection, refreshes the list, drops the
 * activity's actionMode reference and turns long-press dragging back on.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.image.pdf.converter.MergePDF.MergeActivity;

public final class ActionModeCallback implements ActionMode.Callback {
    public final MergeActivity activity;

    public ActionModeCallback(MergeActivity activity) {
        this.activity = activity;
    }

    /**
     * Each reset here matters: ItemTouchListener starts a drag only while actionMode is null, and
     * ReorderTouchCallback reads the static dragEnabled flag for long-press drags.
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        MergeActivity mergeActivity = this.activity;
        FileListAdapter fileListAdapter = mergeActivity.adapter;
        if (fileListAdapter != null) {
            fileListAdapter.selectedItems.clear();
            fileListAdapter.refresh();
        }
        mergeActivity.actionMode = null;
        ReorderTouchCallback.dragEnabled = true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the action mode start; returning false would cancel it.
        mode.getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        item.getItemId();
        return false;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }
}
