// appcompat's menu popup presenter under its obfuscated name: c the menu, h the anchor view, t the shown popup, v the pending open.
package androidx.appcompat.widget;

import menus.MenuModel;

public abstract class l {
    public MenuModel c;
    public Object h;
    public Object t;
    public Object v;
}
