/*
 * Handles the three buttons of the media picker, with the action number picking the button. Action
 * 0 returns the current selection to the caller and closes the picker. Action 1 opens the album
 * chooser. Any other value closes the picker without setting a result. Each branch reads the
 * activity's adapters at click time.
 */
package app.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gallery.SelectedMediaAdapter;
import app.media2.Item;

import com.google.android.gms.internal.measurement.u1_2;
import com.office.mediaselector.ui.MediaPickerActivity;

import java.util.ArrayList;
import java.util.List;

import util.BottomSheets;

public final class MediaPickerActionListener implements View.OnClickListener {

    public final int action;

    public final MediaPickerActivity activity;

    public MediaPickerActionListener(MediaPickerActivity mediaPickerActivity, int i) {
        this.action = i;
        this.activity = mediaPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        List list;
        switch (this.action) {
            // Returns the uris and paths of the selected items to the caller.
            case 0:
                int i = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                ArrayList<Uri> uris = new ArrayList<>();
                ArrayList<String> paths = new ArrayList<>();
                SelectedMediaAdapter selectedMediaAdapter = activity.selectedMediaAdapter;
                if (selectedMediaAdapter != null) {
                    list = selectedMediaAdapter.differ.f;
                    // uris and paths are filled in the same order, so index i in both lists refers
                    // to the same item. An empty selection still returns RESULT_OK with two empty
                    // lists.
                    for (Item item : (List<Item>) list) {
                        uris.add(item.contentUri);
                        paths.add(item.path);
                    }
                    Intent resultIntent = new Intent();
                    // The caller reads the Uris under extra_result_selection and the file paths
                    // under extra_result_selection_path.
                    resultIntent.putParcelableArrayListExtra("extra_result_selection", uris);
                    resultIntent.putStringArrayListExtra("extra_result_selection_path", paths);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                    return;
                } else {
                    u1_2.N("selectedMediaAdapter");
                    throw null;
                }


            // Opens the album chooser.
            case 1:
                int i2 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                // Action 3 has no case of its own in AlbumSheetFunction, so it takes the default
                // branch there, which builds and shows the album sheet.
                BottomSheets.show(activity, new AlbumSheetFunction(activity, 3));
                return;
            // Closes the picker without a result.
            default:
                int i3 = MediaPickerActivity.REQUEST_CODE;
                u1_2.m(activity, "this$0");
                activity.finish();
        }
    }
}
