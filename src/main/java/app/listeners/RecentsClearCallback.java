/*
 * Receives the answer to a clear-from-recents request. On true it tells the activity's model to
 * clear recents for the item's id and shows a success toast. On false it does nothing.
 */
package app.listeners;

import elvibex.filereader.office.pdf.word.R;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.FileBaseActivity;
import app.documents.DocumentItem;

import listeners.BooleanCallback;

public final class RecentsClearCallback implements BooleanCallback {
    public final FileBaseActivity model;
    public final DocumentItem item;
    public final Context context;

    public RecentsClearCallback(FileBaseActivity fileBaseActivity, DocumentItem documentItem, Context context) {
        this.model = fileBaseActivity;
        this.item = documentItem;
        this.context = context;
    }

    @Override
    public final void myCallBack(boolean z) {
        // This object is handed to clearFromRecents by DialogClickListener kind 0, which supplies
        // this flag.
        if (z) {
            FileBaseActivity fileBaseActivity = this.model;
            fileBaseActivity.getModel().clearRecents(this.item.id);
            Context context = this.context;
            Toast.makeText(context, context.getString(R.string.all_recents_cleared_successfully), Toast.LENGTH_SHORT).show();
        }
    }
}
