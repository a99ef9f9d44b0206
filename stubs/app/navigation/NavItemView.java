// Material NavigationMenuItemView under a readable name: the row's menu item.
package app.navigation;

import app.menu.MenuEntry;

public interface NavItemView {
    MenuEntry getItemData();
}
