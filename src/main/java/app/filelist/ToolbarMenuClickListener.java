/*
 * Click handler for several controls of the file selection screen; the action number from the
 * constructor picks the behaviour. Action 0 checks the total size of the selected files, then
 * clears the activity's lists, sorts the selection and passes it to a FileSelectionCallback2.
 * Action 1 starts a MergeFilesTask on owner.allFiles under a timestamped name. Any other value
 * handles back navigation: it steps out of the search or selection state, or finishes the
 * activity. Everything it reads and changes lives on the FileSelectionActivity, so the outcome
 * depends on isRootList, isSelectionMode and the mode flags at click time.
 */
package app.filelist;

import elvibex.filereader.office.pdf.word.R;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.click.ViewComparator;
import collections.CollectionUtils;
import app.config.ErrorReporter;
import app.text.RegexPattern;
import android.widget.Toast;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final int action;
    public final FileSelectionActivity activity;

    public ToolbarMenuClickListener(FileSelectionActivity fileSelectionActivity, int i) {
        this.action = i;
        this.activity = fileSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean tooLarge = false;
        MenuItem addImagesItem = null;
        FileSelectionActivity owner = this.activity;
        switch (this.action) {
            case 0: {
                int i = FileSelectionActivity.DEFAULT_MODE;
                u1_2.m(owner, "this$0");
                FileListAdapter2 filesAdapter = owner.filesAdapter;
                Object sorted = null;
                // Sum of fileSize over filesAdapter.selectedItems. With no adapter or list the sum
                // stays 0, which always passes the size check.
                long totalSize = 0;
                if (filesAdapter != null) {
                    ArrayList<PdfSourceFile> selectedItems = filesAdapter.selectedItems;
                    if (selectedItems != null) {
                        for (PdfSourceFile file : selectedItems) {
                            totalSize += file.fileSize;
                        }
                    }
                }
                // selections above 500 MB are rejected
                if (totalSize > 524288000L) {
                    tooLarge = true;
                }
                if (tooLarge) {
                    try {
                        // A failure to show the toast is reported, not rethrown. Either way the
                        // click ends here, before any list is cleared.
                        Toast.makeText(owner, owner.getString(R.string.space_issue_toast), Toast.LENGTH_SHORT).show();
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                    return;
                }
                // Both lists are cleared only after the size check has passed.
                owner.allFiles.clear();
                FileListAdapter searchAdapter = owner.searchAdapter;
                if (searchAdapter != null) {
                    ArrayList<PdfSourceFile> files = searchAdapter.files;
                    if (files != null) {
                        files.clear();
                    }
                }
                FileListAdapter2 currentAdapter = owner.filesAdapter;
                ArrayList<PdfSourceFile> selected = currentAdapter != null ? currentAdapter.selectedItems : null;
                FileSelectionCallback2 callback = new FileSelectionCallback2(owner, 1);
                if (selected != null) {
                    // A list of 0 or 1 items is copied through CollectionUtils.toList. A longer
                    // list is copied to an array, sorted with this comparator and wrapped by
                    // Arrays.asList.
                    Comparator comparator = new ViewComparator(8);
                    if (selected.size() <= 1) {
                        sorted = CollectionUtils.toList(selected);
                    } else {
                        // The array is a copy, so clearing selected below does not empty sorted in
                        // this branch.
                        Object[] array = selected.toArray(new Object[0]);
                        u1_2.m(array, "<this>");
                        if (array.length > 1) {
                            Arrays.sort(array, comparator);
                        }
                        sorted = Arrays.asList(array);
                        u1_2.l(sorted, "asList(this)");
                    }
                }
                if (selected != null) {
                    selected.clear();
                }
                if (sorted != null) {
                    // Refills the adapter's own selectedItems list in sorted order, so the adapter
                    // and the callback see the same reordered list.
                    selected.addAll((Collection) sorted);
                }
                // The callback, created with code 1, gets that list, or null when there was no
                // adapter.
                callback.d(selected);
                return;
            }
            case 1: {
                int i = FileSelectionActivity.DEFAULT_MODE;
                u1_2.m(owner, "this$0");
                RegexPattern regexPattern = PdfUtilsKt.helper;
                // The name stamps the current local time to the second, so two merges started
                // within the same second get the same name.
                String name = "Merge_File_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                        .format(new Date(System.currentTimeMillis()));
                MergeFilesTask mergeTask = new MergeFilesTask(owner, ao0.i(name, ".pdf"));
                // The task gets owner.allFiles by reference; the list is not copied here.
                mergeTask.pdfFiles = owner.allFiles;
                mergeTask.execute(new Void[0]);
                return;
            }
            default: {
                int i = FileSelectionActivity.DEFAULT_MODE;
                u1_2.m(owner, "this$0");
                System.out.println((Object) ("Check Navigation click-->" + owner.isRootList + "->" + owner.isSelectionMode));
                // Away from the root list, back goes only to showDeleteDialog with callback code 2
                // and changes nothing else.
                if (!owner.isRootList) {
                    owner.showDeleteDialog(new FileSelectionCallback2(owner, 2));
                    return;
                }
                // At the root and outside selection mode, files being selected means back only
                // clears the selection. It then restores the toolbar title for the first mode flag
                // set, checked in the order docx, merge, split, lock, unlock. With nothing
                // selected, the activity finishes.
                if (!owner.isSelectionMode) {
                    FileListAdapter2 filesAdapter = owner.filesAdapter;
                    u1_2.j(filesAdapter);
                    if (filesAdapter.getSelectedCount() > 0) {
                        FileListAdapter2 adapterToClear = owner.filesAdapter;
                        if (adapterToClear != null) {
                            adapterToClear.clearSelection();
                        }
                        if (owner.isFromDocx) {
                            Toolbar toolbar = owner.toolbar;
                            if (toolbar != null) {
                                toolbar.setTitle(owner.getString(R.string.docs_to_pdf));
                                return;
                            }
                            return;
                        }
                        if (owner.isFromMerge) {
                            Toolbar toolbar2 = owner.toolbar;
                            if (toolbar2 != null) {
                                toolbar2.setTitle(owner.getString(R.string.merge_pdf));
                                return;
                            }
                            return;
                        }
                        if (owner.isFromSplit) {
                            Toolbar toolbar3 = owner.toolbar;
                            if (toolbar3 != null) {
                                toolbar3.setTitle(owner.getString(R.string.split_pdf));
                                return;
                            }
                            return;
                        }
                        if (owner.isFromLock) {
                            Toolbar toolbar4 = owner.toolbar;
                            if (toolbar4 != null) {
                                toolbar4.setTitle(owner.getString(R.string.lock_pdf));
                                return;
                            }
                            return;
                        }
                        if (owner.isFromUnlock) {
                            Toolbar toolbar5 = owner.toolbar;
                            if (toolbar5 != null) {
                                toolbar5.setTitle(owner.getString(R.string.unlock_pdf));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    owner.finish();
                    return;
                }
                // In selection mode at the root: the search adapter is pointed at allFiles itself,
                // shared rather than copied. The empty-state view is then shown, the file list and
                // continue button are hidden, and the merge button is shown only when the search
                // adapter holds selection entries.
                FileListAdapter searchAdapter = owner.searchAdapter;
                if (searchAdapter != null) {
                    ArrayList<PdfSourceFile> allFiles = owner.allFiles;
                    u1_2.m(allFiles, "mContacts");
                    searchAdapter.files = allFiles;
                    searchAdapter.h();
                }
                FileListAdapter countedAdapter = owner.searchAdapter;
                // size counts entries in the SparseBooleanArray, and that count includes any
                // position stored with a false value.
                int size = countedAdapter != null ? countedAdapter.selectedItems.size() : 0;
                View emptyView = owner.emptySupportRecycler;
                if (emptyView != null) {
                    emptyView.setVisibility(0);
                }
                View recyclerView = owner.filesRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setVisibility(8);
                }
                View continueView = owner.continueButton;
                if (continueView != null) {
                    continueView.setVisibility(8);
                }
                if (size > 0) {
                    View mergeView = owner.mergeFilesButton;
                    if (mergeView != null) {
                        mergeView.setVisibility(0);
                    }
                }
                // Both flags become false, so the next back press from here takes the non-root
                // branch above.
                owner.isRootList = false;
                owner.isSelectionMode = false;
                Toolbar toolbar6 = owner.toolbar;
                if (toolbar6 != null) {
                    toolbar6.setTitle(owner.getString(R.string.merge_pdf));
                }
                Toolbar toolbar7 = owner.toolbar;
                Menu filesMenu;
                // Shows addFilesMenu and hides addImages; a missing toolbar, menu or item is
                // simply skipped.
                MenuItem addFilesItem = (toolbar7 != null && (filesMenu = toolbar7.getMenu()) != null) ? filesMenu.findItem(R.id.addFilesMenu) : null;
                if (addFilesItem != null) {
                    addFilesItem.setVisible(true);
                }
                Toolbar toolbar8 = owner.toolbar;
                Menu imagesMenu;
                if (toolbar8 != null && (imagesMenu = toolbar8.getMenu()) != null) {
                    addImagesItem = imagesMenu.findItem(R.id.addImages);
                }
                if (addImagesItem != null) {
                    addImagesItem.setVisible(false);
                    return;
                }
                return;
            }
        }
    }
}
