// appcompat ToolbarWidgetWrapper under its obfuscated name: a the toolbar, h the title, k the window callback, l whether the menu is prepared.
package androidx.appcompat.widget;

import android.view.Window;

public abstract class b4_2 {
    public Toolbar a;
    public CharSequence h;
    public Window.Callback k;
    public boolean l;
}
