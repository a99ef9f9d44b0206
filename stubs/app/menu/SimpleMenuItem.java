// appcompat ActionMenuItem under a readable name: the home item a toolbar sends to its window callback.
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

public final class SimpleMenuItem extends ActionMenuItem {
    public SimpleMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
