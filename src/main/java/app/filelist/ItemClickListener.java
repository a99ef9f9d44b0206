/*
 * Handles two kinds of click on a FileListAdapter row, chosen by which constructor built the
 * listener. Kind 0, a row click, goes through the adapter's selection callback: in MergeActivity
 * it toggles selection while anything is selected, and otherwise opens the file through a chooser.
 * Kind 1, a remove button, deletes the row, clears the adapter's selected position and refreshes.
 * When the host is FileSelectionActivity and it has a selection, kind 1 also toggles that file in
 * its second adapter.
 */
package app.filelist;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.click.ListenerAdapter;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;
import com.image.pdf.converter.MergePDF.MergeActivity;

import java.io.File;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set by the constructor, not passed in: the (holder, adapter, item) order gives 1 (remove),
     * and the (adapter, item, holder) order gives 0 (row click).
     */
    public final int kind;
    public final FileItemViewHolder holder;
    public final FileListAdapter adapter;
    public final PdfSourceFile item;

    public ItemClickListener(FileItemViewHolder fileItemViewHolder, FileListAdapter fileListAdapter, PdfSourceFile pdfSourceFile) {
        this.kind = 1;
        this.holder = fileItemViewHolder;
        this.adapter = fileListAdapter;
        this.item = pdfSourceFile;
    }

    public ItemClickListener(FileListAdapter fileListAdapter, PdfSourceFile pdfSourceFile, FileItemViewHolder fileItemViewHolder) {
        this.kind = 0;
        this.adapter = fileListAdapter;
        this.item = pdfSourceFile;
        this.holder = fileItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final PdfSourceFile pdfSourceFile = this.item;
        final FileListAdapter fileListAdapter = this.adapter;
        final FileItemViewHolder fileItemViewHolder = this.holder;
        switch (i) {
            case 0: {
                // With no selection callback a row click does nothing.
                FileListListener selectionListener = fileListAdapter.selectionCallback;
                if (selectionListener != null) {
                    int position = fileItemViewHolder.getAdapterPosition();
                    ListenerAdapter listenerRef = (ListenerAdapter) selectionListener;
                    // Index 0 means the host is FileSelectionActivity, where a row click has no
                    // effect; any other index treats the host as MergeActivity.
                    switch (listenerRef.index) {
                        case 0:
                            break;
                        default: {
                            MergeActivity mergeActivity = (MergeActivity) listenerRef.listener;
                            FileListAdapter mergeAdapter = mergeActivity.adapter;
                            // While items are selected a click toggles selection instead of opening the file.
                            if (mergeAdapter.selectedItems.size() > 0) {
                                MergeActivity.toggleItemSelection(mergeActivity, position);
                                break;
                            }
                            try {
                                FileListAdapter currentAdapter = mergeActivity.adapter;
                                // Any exception from this lookup or from building the URI falls
                                // through to the toast in the outer catch.
                                PdfSourceFile sourceFile = (PdfSourceFile) currentAdapter.files.get(position);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                Uri uri = sourceFile.uri;
                                // File-scheme and missing URIs are turned into a content URI from
                                // the app's FileProvider, whose authority is the package name plus
                                // ".provider". Other schemes, such as content URIs, are used as
                                // they are.
                                if (uri != null) {
                                    if ("file".equals(uri.getScheme())) {
                                        uri = FileProvider.getUriForFile(mergeActivity.getApplicationContext(),
                                                mergeActivity.getPackageName() + ".provider", sourceFile.getFile());
                                    }
                                } else {
                                    File file = sourceFile.getFile();
                                    uri = FileProvider.getUriForFile(mergeActivity.getApplicationContext(),
                                            mergeActivity.getPackageName() + ".provider", file);
                                }
                                intent.setData(uri);
                                // The extra lists images and PDFs as the accepted types for the
                                // viewer.
                                intent.putExtra("android.intent.extra.MIME_TYPES",
                                        new String[]{"image/*", "application/pdf"});
                                // setFlags replaces every flag, so the read-permission grant (flag
                                // 1) must be added afterwards with addFlags. Without that grant
                                // the receiving app cannot read the content URI.
                                intent.setFlags(1073741824);
                                intent.addFlags(1);
                                Intent chooser = Intent.createChooser(intent, "Open File");
                                try {
                                    mergeActivity.startActivity(chooser);
                                } catch (ActivityNotFoundException e) {
                                    // No app can open the file; nothing to do.
                                }
                            } catch (Exception e) {
                                // Toast length 1 is Toast.LENGTH_LONG.
                                Toast.makeText(mergeActivity, "Unknown error occurs when opening a file", 1).show();
                            }
                            break;
                        }
                    }
                }
                return;
            }
            default: {
                Log.e("TAG", "onBindViewHolder: Btn Remove-->" + fileItemViewHolder.getAdapterPosition());
                int adapterPosition = fileItemViewHolder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to a row,
                // so nothing is removed.
                if (adapterPosition == -1) {
                    return;
                }
                fileListAdapter.files.remove(adapterPosition);
                Log.e("TAG", "onBindViewHolder: Btn Remove-->" + adapterPosition);
                // The selected position is reset because the indices after the removed row have
                // shifted.
                fileListAdapter.selectedPosition = -1;
                fileListAdapter.refresh();
                FileListListener selectionListener = fileListAdapter.selectionCallback;
                if (selectionListener != null) {
                    fileItemViewHolder.getAdapterPosition();
                    // Index 0 is the FileSelectionActivity host. For any other host, removal needs
                    // no follow-up.
                    ListenerAdapter listenerRef = (ListenerAdapter) selectionListener;
                    switch (listenerRef.index) {
                        case 0: {
                            FileSelectionActivity fileSelectionActivity = (FileSelectionActivity) listenerRef.listener;
                            FileListAdapter2 selectionAdapter = fileSelectionActivity.filesAdapter;
                            if (selectionAdapter.getSelectedCount() > 0) {
                                FileListAdapter2 currentAdapter = fileSelectionActivity.filesAdapter;
                                // The removed file is looked up by object in the activity's own
                                // adapter, because its index there can differ from this adapter's
                                // position.
                                fileSelectionActivity.toggleSelection(currentAdapter.items.indexOf(pdfSourceFile));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
