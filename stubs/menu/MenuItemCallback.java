// NavigationBarView.OnItemReselectedListener under a readable name: onItemSelected handles the item.
package menu;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface MenuItemCallback extends NavigationBarView.OnItemReselectedListener {
    void onItemSelected(MenuItem item);

    @Override
    default void onNavigationItemReselected(MenuItem item) {
        onItemSelected(item);
    }
}
