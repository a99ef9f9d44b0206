package app.click;

import elvibex.filereader.office.pdf.word.views.SearchActivity;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.f3_2;

/**
 * Pairs the search view with its activity. This class declares no methods of its own.
 */
public final class SearchViewListenerAdapter implements f3_2 {
    public final SearchView searchView;
    public final SearchActivity activity;

    public SearchViewListenerAdapter(SearchView searchView, SearchActivity activity) {
        this.searchView = searchView;
        this.activity = activity;
    }
}
