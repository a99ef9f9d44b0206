/*
 * Keeps the files screen in step when the pager changes page: onPageSelected stores the position
 * as currentTab, loads that tab's data, then selects the matching tab in main_tabs_holder_files.
 * The scroll callbacks are left empty.
 */
package app.click;

import elvibex.filereader.office.pdf.word.R;
import elvibex.filereader.office.pdf.word.views.FilesListActivity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;


public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FilesListActivity activity;

    public TabPageChangeListener(FilesListActivity $receiver) {
        this.activity = $receiver;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        FilesListActivity activity = this.activity;
        activity.currentTab = position;
        // currentTab is already set when loadTabData runs.
        activity.loadTabData(position);
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.main_tabs_holder_files)).getTabAt(position);
        // getTabAt returns null for a position with no tab, and then nothing is selected.
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
