/*
 * Handles long presses on rows of either file list, with kind choosing which adapter and holder
 * types apply. For FileListAdapter rows in MergeActivity a long press toggles selection of that
 * row. For FileListAdapter2 rows it toggles selection in FileSelectionActivity, but only in merge
 * mode outside split mode. The return value tells Android whether the long press was consumed.
 */
package app.filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ListenerAdapter;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;
import com.image.pdf.converter.MergePDF.MergeActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means the owner is a FileListAdapter with a FileItemViewHolder. Any other value expects
     * FileListAdapter2 with a SelectionViewHolder; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final PdfSourceFile item;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecyclerView.Adapter adapter, PdfSourceFile pdfSourceFile, RecyclerView.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.item = pdfSourceFile;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        // Stays true, consuming the long press, unless the needed listener is missing.
        boolean z = true;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.owner;
        switch (kind) {
            case 0: {
                FileListAdapter fileListAdapter = (FileListAdapter) adapter;
                FileItemViewHolder fileItemViewHolder = (FileItemViewHolder) viewHolder;
                // Without a selection callback the long press is not consumed, so normal handling
                // continues.
                FileListListener selectionListener = fileListAdapter.selectionCallback;
                if (selectionListener != null) {
                    int position = fileItemViewHolder.getAdapterPosition();
                    ListenerAdapter listenerRef = (ListenerAdapter) selectionListener;
                    switch (listenerRef.index) {
                        // A FileSelectionActivity host consumes the press but does nothing with
                        // it.
                        case 0:
                            break;
                        default:
                            MergeActivity.toggleItemSelection((MergeActivity) listenerRef.listener, position);
                            break;
                    }
                } else {
                    z = false;
                }
                return z;
            }
            default: {
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) adapter;
                SelectionViewHolder selectionViewHolder = (SelectionViewHolder) viewHolder;
                // With a helper present the press is consumed even when the mode check below fails
                // and nothing is toggled; false is returned only when the helper is null.
                FileSelectionViewHelper fileSelectionViewHelper = fileListAdapter2.selectionListener;
                if (fileSelectionViewHelper != null) {
                    int adapterPosition = selectionViewHolder.getAdapterPosition();
                    FileSelectionActivity fileSelectionActivity = fileSelectionViewHelper.activity;
                    if (!fileSelectionActivity.isFromSplit && fileSelectionActivity.isFromMerge) {
                        fileSelectionActivity.toggleSelection(adapterPosition);
                        return true;
                    }
                } else {
                    z = false;
                }
                return z;
            }
        }
    }
}
