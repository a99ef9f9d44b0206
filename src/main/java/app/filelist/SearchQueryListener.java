/*
 * Applies search-box text to the file-selection screen by filtering the activity's displayedFiles
 * into a new list for filesAdapter. Each change marks the search active and rebuilds the result
 * from the full displayedFiles rather than the previous result. It then toggles the empty view and
 * sets the adapter's items, searchText and hideCheckboxes before calling its h. Submitting only
 * clears the search view's focus.
 */
package app.filelist;

import android.util.Log;
import android.view.View;
import android.widget.SearchView;

import com.google.android.gms.internal.measurement.u1_2;
import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import java.util.ArrayList;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FileSelectionActivity activity;
    public final SearchView searchView;

    public SearchQueryListener(SearchView searchView, FileSelectionActivity fileSelectionActivity) {
        this.searchView = searchView;
        this.activity = fileSelectionActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        u1_2.m(str, "newText");
        Log.e("", "onQueryTextChange->" + str);
        FileSelectionActivity fileSelectionActivity = this.activity;
        fileSelectionActivity.isSearchActive = true;
        Iterable list = fileSelectionActivity.displayedFiles;
        ArrayList arrayList = new ArrayList();
        // Files are kept when ge.i_2.y(fileName, query, true) holds; the result goes into a fresh
        // list, so displayedFiles itself is left unchanged.
        for (Object obj : list) {
            String str2 = ((PdfSourceFile) obj).fileName;
            u1_2.j(str2);
            if (ge.i_2.y(str2, str, true)) {
                arrayList.add(obj);
            }
        }
        View view = fileSelectionActivity.emptyView;
        if (view != null) {
            // emptyView is VISIBLE (0) when nothing matches and GONE (8) otherwise.
            view.setVisibility(arrayList.isEmpty() ? 0 : 8);
        }
        // From Docx, checkboxes are always hidden; otherwise they are hidden only in single-file
        // mode.
        if (fileSelectionActivity.isFromDocx) {
            FileListAdapter2 fileListAdapter2 = fileSelectionActivity.filesAdapter;
            if (fileListAdapter2 != null) {
                fileListAdapter2.items = arrayList;
                // Storing the query lets FileListAdapter2.k colour it inside each bound name.
                fileListAdapter2.searchText = str;
                fileListAdapter2.hideCheckboxes = true;
                fileListAdapter2.h();
            }
        } else {
            FileListAdapter2 fileListAdapter22 = fileSelectionActivity.filesAdapter;
            if (fileListAdapter22 != null) {
                boolean z = fileSelectionActivity.isSingleFileMode;
                fileListAdapter22.items = arrayList;
                fileListAdapter22.searchText = str;
                fileListAdapter22.hideCheckboxes = z;
                fileListAdapter22.h();
            }
        }
        return true;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        u1_2.m(str, "query");
        this.searchView.clearFocus();
        return true;
    }
}
