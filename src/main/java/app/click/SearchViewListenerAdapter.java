/*
 * A query listener for the search screen that filters the shown tab as the user types. Submitting
 * does nothing and returns false, so the search view goes on with its own default handling. Each
 * text change stores the query and the pager's current tab on the activity, then hands the
 * matching items to the current adapter.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.helpers.widgets.SmartViewPager;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.Locale;

import app.documents.DocumentItem;
import app.files.FilesAdapter;

public final class SearchViewListenerAdapter implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final SearchActivity activity;

    public SearchViewListenerAdapter(SearchView searchView, SearchActivity activity) {
        this.searchView = searchView;
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Keeps the documents of the shown tab whose name contains the text, ignoring case, and
     * highlights the text in them; an empty text shows the whole tab again.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        SearchActivity activity = this.activity;
        activity.searchQuery = newText;
        // The tab is read again on every change, so switching pages and typing again filters
        // against the page now shown.
        activity.currentTab = ((SmartViewPager) activity.findViewById(R.id.viewPagerID)).getCurrentItem();
        // Both the query and each name are lowercased with the default locale. For example, "Rep"
        // matches "Monthly Report.pdf".
        String query = newText.toLowerCase(Locale.getDefault());
        ArrayList<DocumentItem> matches = new ArrayList<>();
        for (DocumentItem item : activity.filteredItems) {
            if (item.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(item);
            }
        }
        FilesAdapter filesAdapter = activity.currentAdapter;
        if (filesAdapter != null) {
            // The adapter gets the original newText for highlighting. With no adapter set, the
            // query and tab are still stored but nothing is redrawn.
            filesAdapter.updateItemsWithHighlight(matches, newText, activity, activity);
        }
        return true;
    }
}
