// appcompat MenuBuilder.Callback under a readable name: onMenuModeChange.
package menus;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
