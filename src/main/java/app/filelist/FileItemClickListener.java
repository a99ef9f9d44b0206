/*
 * Routes a tap on a file row to the selection screen, according to the tool that screen was opened
 * for. The action number given at construction picks the branch. Action 0 dispatches on the
 * activity's mode flags, and any other value only toggles selection in merge mode. The adapter,
 * item and holder are captured when the row is bound. The activity is reached through the
 * adapter's selectionListener, so a tap does nothing while that listener is null.
 */
package app.filelist;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 for the full mode dispatch, any other value for merge-only
     * toggling.
     */
    public final int action;
    public final FileListAdapter2 adapter;
    public final PdfSourceFile item;
    public final SelectionViewHolder holder;

    public FileItemClickListener(FileListAdapter2 fileListAdapter2, PdfSourceFile pdfSourceFile, SelectionViewHolder selectionViewHolder, int i) {
        this.action = i;
        this.adapter = fileListAdapter2;
        this.item = pdfSourceFile;
        this.holder = selectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SelectionViewHolder holder = this.holder;
        PdfSourceFile item = this.item;
        FileListAdapter2 owner = this.adapter;
        switch (this.action) {
            case 0: {
                u1_2.m(owner, "this$0");
                u1_2.m(item, "$item");
                u1_2.m(holder, "$holder");
                FileSelectionViewHelper selectionHelper = owner.selectionListener;
                if (selectionHelper != null) {
                    int position = holder.c();
                    FileSelectionActivity fileSelectionActivity = selectionHelper.activity;
                    Log.e("TAG", "onItemClick: setupAdapter-->" + fileSelectionActivity.isFromSplit + "-->" + fileSelectionActivity.isFromMerge + "-->" + fileSelectionActivity.isFromLock + "-->" + fileSelectionActivity.isFromUnlock);
                    // The mode flags are tested in a fixed order and the first true one wins:
                    // split, merge, lock, unlock, then docx. With none set, the tap does nothing.
                    // Split mode passes the file's path, its uri as text and its password flag
                    // straight to the activity.
                    if (fileSelectionActivity.isFromSplit) {
                        fileSelectionActivity.onFileDetailsChanged(item.filePath, String.valueOf(item.uri), item.isPasswordProtected, false);
                    } else if (fileSelectionActivity.isFromMerge) {
                        FileListAdapter2 filesAdapter = fileSelectionActivity.filesAdapter;
                        u1_2.j(filesAdapter);
                        if (filesAdapter.getSelectedCount() > 0) {
                            fileSelectionActivity.toggleSelection(position);
                        } else {
                            fileSelectionActivity.toggleSelection(position);
                        }
                    } else if (fileSelectionActivity.isFromLock) {
                        // Lock mode still passes the activity's current isFromUnlock value to the
                        // dialog, and tags its callback with code 0; the unlock branch below uses
                        // code 1.
                        FileSelectionActivity.showPasswordDialog(fileSelectionActivity, item, fileSelectionActivity.isFromUnlock, new FileSelectionCallback(0, fileSelectionActivity));
                    } else {
                        boolean isFromUnlock = fileSelectionActivity.isFromUnlock;
                        if (isFromUnlock) {
                            FileSelectionActivity.showPasswordDialog(fileSelectionActivity, item, isFromUnlock, new FileSelectionCallback(1, fileSelectionActivity));
                        } else if (fileSelectionActivity.isFromDocx) {
                            // Docx mode passes the item's own index field, not the value read from
                            // the holder.
                            fileSelectionActivity.onItemCountChanged(item.index);
                        }
                    }
                }
                return;
            }
            default: {
                u1_2.m(owner, "this$0");
                u1_2.m(item, "$item");
                u1_2.m(holder, "$holder");
                FileSelectionViewHelper selectionHelper = owner.selectionListener;
                if (selectionHelper != null) {
                    int position = holder.c();
                    FileSelectionActivity fileSelectionActivity = selectionHelper.activity;
                    // This branch reacts only when merge is set and split is not; in every other
                    // mode the tap is ignored.
                    if (!fileSelectionActivity.isFromSplit && fileSelectionActivity.isFromMerge) {
                        fileSelectionActivity.toggleSelection(position);
                    }
                }
                return;
            }
        }
    }
}
