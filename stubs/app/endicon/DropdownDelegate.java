// Stands for Material's DropdownMenuEndIconDelegate: the dropdown view, its icon state and the dirty flag.
package app.endicon;

import android.widget.AutoCompleteTextView;

public abstract class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean dropdownPopupDirty;

    public abstract void setEndIconChecked(boolean checked);
}
