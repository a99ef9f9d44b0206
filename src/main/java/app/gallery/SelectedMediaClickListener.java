/*
 * Passes a click on a selected-media row to one of two callbacks on the owning adapter, chosen by
 * the mode fixed at construction.
 */
package app.gallery;

import android.view.View;

import app.media2.Item;

import zd.l;

public final class SelectedMediaClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectedMediaAdapter owner;
    public final Item media;

    public SelectedMediaClickListener(SelectedMediaAdapter owner, Item media, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Item media = this.media;
        SelectedMediaAdapter owner = this.owner;
        // Mode 0 goes to onItemClick and any other value goes to onItemLongClick. If that callback
        // is unset, the click does nothing.
        switch (mode) {
            case 0: {
                l onItemClick = owner.onItemClick;
                if (onItemClick != null) {
                    onItemClick.d(media);
                }
                return;
            }
            default: {
                l onItemLongClick = owner.onItemLongClick;
                if (onItemLongClick != null) {
                    onItemLongClick.d(media);
                }
                return;
            }
        }
    }
}
