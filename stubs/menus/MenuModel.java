// appcompat MenuBuilder under a readable name: callback.
package menus;

public abstract class MenuModel {
    public MenuCallback callback;
}
