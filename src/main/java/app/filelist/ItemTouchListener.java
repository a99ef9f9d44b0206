/*
 * Starts an ItemTouchHelper drag as soon as a finger touches a FileListAdapter row. The drag
 * starts only when the host activity allows reordering: FileSelectionActivity outside its root
 * list, or MergeActivity while no selection action mode is active. The listener never consumes the
 * touch, so clicks and long presses on the row still work.
 */
package app.filelist;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.click.ListenerAdapter;
import app.host.HostActivity;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;
import com.image.pdf.converter.MergePDF.MergeActivity;

public final class ItemTouchListener implements View.OnTouchListener {
    public final FileListAdapter adapter;
    public final FileItemViewHolder holder;

    public ItemTouchListener(FileListAdapter adapter, FileItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FileListAdapter fileListAdapter = this.adapter;
        FileItemViewHolder fileItemViewHolder = this.holder;
        // Touching down starts a drag unless the list is in a mode that forbids reordering.
        if (MotionEventCompat.getActionMasked(motionEvent) == 0) {
            // Without a move callback no drag can start.
            FileItemListener moveCallback = fileListAdapter.moveCallback;
            if (moveCallback != null) {
                ListenerAdapter listenerRef = (ListenerAdapter) moveCallback;
                int i = listenerRef.index;
                HostActivity hostActivity = listenerRef.listener;
                // Index 0 means the host is FileSelectionActivity; any other index means
                // MergeActivity.
                switch (i) {
                    case 0:
                        FileSelectionActivity fileSelectionActivity = (FileSelectionActivity) hostActivity;
                        // No reordering in the root list; a missing ItemTouchHelper is also
                        // skipped.
                        if (!fileSelectionActivity.isRootList) {
                            ItemTouchHelper itemTouchHelper = fileSelectionActivity.itemTouchHelper;
                            if (itemTouchHelper != null) {
                                itemTouchHelper.startDrag(fileItemViewHolder);
                            }
                            return false;
                        }
                        return false;
                    default:
                        MergeActivity mergeActivity = (MergeActivity) hostActivity;
                        // While an action mode is active, touches do not drag; ActionModeCallback
                        // sets actionMode back to null when selection ends.
                        if (mergeActivity.actionMode == null) {
                            ItemTouchHelper itemTouchHelper2 = mergeActivity.itemTouchHelper;
                            if (itemTouchHelper2 != null) {
                                itemTouchHelper2.startDrag(fileItemViewHolder);
                            }
                            return false;
                        }
                        return false;
                }
            }
        }
        // Returning false lets the row's own click and long-click handling see the same event.
        return false;
    }
}
