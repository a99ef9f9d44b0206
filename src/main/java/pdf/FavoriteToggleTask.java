/*
 * A Runnable that shows a toast saying a file was removed from or added to favourites, through
 * showToastOnUiThread with the stored activity.
 */
package pdf;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;

import app.pdf.AppUtilsKt;

import app.callbacks.FileBaseActivity;

import com.google.android.gms.internal.measurement.u1_2;

public final class FavoriteToggleTask implements Runnable {
    public final int mode;
    public final FileBaseActivity context;

    public FavoriteToggleTask(FileBaseActivity context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        // Only mode 0 picks the removal text; any other value, for example 1 or -1, shows the
        // added text.
        switch (mode) {
            case 0:
                String removedText = context.getString(R.string._removeFav);
                u1_2.l(removedText, "getString(R.string._removeFav)");
                AppUtilsKt.showToastOnUiThread(context, 0, removedText);
                break;
            default:

                String addedText = context.getString(R.string._addFav);
                u1_2.l(addedText, "getString(R.string._addFav)");
                AppUtilsKt.showToastOnUiThread(context, 0, addedText);
                break;
        }
    }
}
