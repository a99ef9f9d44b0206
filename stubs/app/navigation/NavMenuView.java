// Material NavigationMenuPresenter under a readable name: menu its menu, presenter the presenter that handles the items.
package app.navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class NavMenuView {
    public MenuBuilder menu;
    public MenuPresenter presenter;
}
