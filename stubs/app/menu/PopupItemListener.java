// NavigationBarView.OnItemSelectedListener under a readable name: a handles the selected item.
package app.menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface PopupItemListener extends NavigationBarView.OnItemSelectedListener {
    void a(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        a(item);
        return true;
    }
}
