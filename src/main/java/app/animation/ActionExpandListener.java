package app.animation;

import android.view.MenuItem;

import com.image.pdf.converter.MergePDF.FileSelectionActivity;

import app.click.ListenerAdapter;

/**
 * Expand and collapse of the file picker's search item; a collapse ends the search state, so back
 * no longer closes a search first.
 */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final ListenerAdapter listener;

    public ActionExpandListener(ListenerAdapter listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        if (listener.listener instanceof FileSelectionActivity) {
            ((FileSelectionActivity) listener.listener).isSearchActive = false;
        }
        return true;
    }
}
