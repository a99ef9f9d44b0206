/*
 * Toolbar menu listener that only acts on the search item. Any other item id returns false, so the
 * toolbar treats that click as not handled, while the search id starts SearchActivity from the
 * target fragment and returns true.
 */
package app.listeners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

/**
 * The recents toolbar (kind 4): its search item opens the search over all documents.
 */
public final class MenuItemClickHandler implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.searchRecentID) {
            return false;
        }
        // target has to be a Fragment attached to a context; the cast and requireContext throw
        // otherwise.
        Fragment fragment = (Fragment) target;
        fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
        return true;
    }
}
