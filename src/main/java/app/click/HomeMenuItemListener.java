/*
 * Forwards a selected menu item to HomeActitivity.selectTab. Mode 0 and any other mode do the
 * same, so the mode value does not change the result. Of the two interfaces it implements, only
 * onItemSelected is defined in this class.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.HomeActitivity;

import android.view.MenuItem;

import menu.MenuItemCallback;

import navigation.MenuItemListener;

public final class HomeMenuItemListener implements MenuItemListener, MenuItemCallback {
    public final int mode;
    public final HomeActitivity activity;

    public HomeMenuItemListener(HomeActitivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(MenuItem item) {
        int mode = this.mode;
        HomeActitivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.selectTab(item);
                return;
            default:
                activity.selectTab(item);
                return;
        }
    }
}
