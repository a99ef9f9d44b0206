/*
 * A Runnable that selects a tab on the files-list tab layout. Index 0 selects the tab at position
 * 5, and any other index the tab at position 6.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.tabs.TabLayout;


public final class TabSelectRunnable implements Runnable {
    public final int index;
    public final FilesListActivity activity;

    public TabSelectRunnable(FilesListActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = index;
        FilesListActivity activity = this.activity;
        TabLayout.Tab tab = null;
        switch (i) {
            case 0: {
                int fileType = FilesListActivity.FILE_TYPE_ALL;
                u1_2.m(activity, "$this_runCatching");
                TabLayout tabLayout = (TabLayout) activity.findViewById(R.id.main_tabs_holder_files);
                // getTabAt returns null for a position outside the existing tabs, in which case
                // nothing is selected.
                tab = tabLayout.getTabAt(5);
                if (tab != null) {
                    tab.select();
                }
                return;
            }
            default: {
                int fileType = FilesListActivity.FILE_TYPE_ALL;
                u1_2.m(activity, "$this_runCatching");
                TabLayout tabLayout = (TabLayout) activity.findViewById(R.id.main_tabs_holder_files);
                // Same as case 0 but at position 6. It also needs the layout to be present in the
                // activity's current view.
                tab = tabLayout.getTabAt(6);
                if (tab != null) {
                    tab.select();
                }
                return;
            }
        }
    }
}
