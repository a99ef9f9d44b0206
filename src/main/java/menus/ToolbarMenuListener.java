package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.click.MenuItemClickListener;
import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

/**
 * The files toolbar's items that have no listener of their own (the tabs other than All): sort
 * and search.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final FilesListActivity activity;

    public ToolbarMenuListener(int kind, FilesListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.viewTypeID01) {
            return new MenuItemClickListener(activity, 0).onMenuItemClick(item);
        }
        if (item.getItemId() == R.id.searchIDFiles01) {
            return new MenuItemClickListener(activity, 1).onMenuItemClick(item);
        }
        return false;
    }
}
