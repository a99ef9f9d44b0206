/*
 * One click listener whose action is chosen by the kind code fixed at construction, with target
 * cast to whatever type that kind expects. Kind 0 cancels a bottom dialog. Kind 1 posts message
 * code 1 with the alert's payload to its handler. Kind 2 collapses a toolbar's action view. Kind 5
 * cancels a popup dialog when the theme allows closing on outside touch. Kind 6 switches a picker
 * between values 1 and 2. Any other kind runs the tapped navigation item's action, and checks the
 * item when the menu does not handle it.
 */
package app.listeners;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import app.alert.AlertParams;
import dialogs.BottomDialog;
import app.menu.MenuEntry;
import app.navigation.NavItemView;
import app.navigation.NavMenuView;
import app.popup.PopupDialog;

public final class ClickDispatchListener implements View.OnClickListener
{
    /**
     * Chooses the onClick branch. The target passed in must have the runtime type that branch
     * casts to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatchListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((BottomDialog) this.target).cancel();
                return;
            case 1:
                AlertParams alertParams = (AlertParams) this.target;

                Button positive = alertParams.positiveButton;
                Button negative = alertParams.negativeButton;
                Button neutral = alertParams.neutralButton;
                // The message carries what code 1 and the alert's payload as obj. sendToTarget
                // queues it on the handler it was obtained from, so the button reaction runs later
                // on that handler's thread, not inside onClick.
                Message message = alertParams.handler.obtainMessage(1, alertParams.payload);
                message.sendToTarget();
                return;
            case 2:
                // A collapse happens only when the toolbar has an expanded item.
                ((Toolbar) this.target).collapseActionView();
                return;
            case 5:

                PopupDialog popupDialog = (PopupDialog) this.target;
                if (popupDialog.cancelable && popupDialog.isShowing())
                {
                    // The theme attribute is read only on the first qualifying click and then
                    // cached in the dialog's fields. It defaults to true, so a theme without
                    // windowCloseOnTouchOutside still lets the click cancel the popup.
                    if (!popupDialog.canceledOnTouchOutsideSet)
                    {
                        TypedArray obtainStyledAttributes = popupDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        popupDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        popupDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (popupDialog.canceledOnTouchOutside) {
                        popupDialog.cancel();
                    }
                }
                return;
            case 6:
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) this.target;
                int selector = picker.e;
                if (selector == 2) {
                    picker.c(1);
                    return;
                } else {
                    if (selector == 1) {
                        picker.c(2);
                        return;
                    }
                    return;
                }
            default:
                // The clicked view must be a NavItemView, because its item data is what gets
                // performed. When performItemAction returns false, the item is marked checked
                // instead.
                MenuEntry itemData = ((NavItemView) view).getItemData();
                NavMenuView menuView = (NavMenuView) this.target;
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
        }
    }
}
