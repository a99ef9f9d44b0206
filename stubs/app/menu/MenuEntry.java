// appcompat MenuItemImpl under a readable name: a menu item that can collapse its action view and be checked.
package app.menu;

import android.view.MenuItem;

public abstract class MenuEntry implements MenuItem {
}
