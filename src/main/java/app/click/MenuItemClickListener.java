/*
 * A menu handler for a files-list activity. Kind 0 opens the sort dialog. Any other kind logs a
 * line and starts the search screen, passing the activity's current tab. Both branches return
 * true, which marks the click as handled so it is not passed on further.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.FilesListActivity;
import elvibex.filereader.office.pdf.word.views.SearchActivity;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.u1_2;

import app.logging2.Logger2;
import app.logging2.LoggerRegistry;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final FilesListActivity activity;

    public MenuItemClickListener(FilesListActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int i = kind;
        FilesListActivity activity = this.activity;
        switch (i) {
            case 0: {
                int fileType = FilesListActivity.FILE_TYPE_ALL;
                u1_2.m(activity, "this$0");
                u1_2.m(item, "it");
                // Only the dialog is shown here; any sorting happens in what the activity's
                // showSortDialog does.
                activity.showSortDialog();
                return true;
            }
            default: {
                int fileType = FilesListActivity.FILE_TYPE_ALL;
                u1_2.m(activity, "this$0");
                u1_2.m(item, "it");
                Logger2 logger = LoggerRegistry.rootLogger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logInfo(args);
                // The search screen is started from this activity with no result expected.
                Intent intent = new Intent(activity, SearchActivity.class);
                // The tab index is sent under the key fileExt, which the search screen has to read
                // with that same key.
                intent.putExtra("fileExt", activity.currentTab);
                activity.startActivity(intent);
                return true;
            }
        }
    }
}
