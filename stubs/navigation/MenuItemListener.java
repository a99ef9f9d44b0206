// NavigationBarView.OnItemSelectedListener under a readable name: onItemSelected handles the item.
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface MenuItemListener extends NavigationBarView.OnItemSelectedListener {
    void onItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        onItemSelected(item);
        return true;
    }
}
