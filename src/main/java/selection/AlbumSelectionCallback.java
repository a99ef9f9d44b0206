package selection;

import android.app.Dialog;

import com.office.mediaselector.ui.MediaPickerActivity;

/**
 * An album tapped in the album sheet: the sheet closes and the picker shows that album.
 */
public final class AlbumSelectionCallback implements zd.p {
    public final MediaPickerActivity activity;
    public final Dialog dialog;
    public final int kind;

    public AlbumSelectionCallback(MediaPickerActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object album, Object position) {
        dialog.dismiss();
        activity.getViewModel().albums.i(position);
        return qd.h_2.a;
    }
}
