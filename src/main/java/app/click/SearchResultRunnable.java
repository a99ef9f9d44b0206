/*
 * A Runnable, posted on the UI thread, that opens a search result and records it as recent. It
 * starts the intent held in the reference with request code 50. It then takes the item at position
 * from the current adapter's list and saves it through ColorResolver.saveRecent. Any kind other
 * than 0 also calls showAdIfDue afterwards.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SearchActivity;

import android.content.Intent;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;

import app.documents.DocumentItem;
import app.files.FilesAdapter;
import recents.ColorResolver;
import runtime.ObjectRef;

public final class SearchResultRunnable implements Runnable {
    public final int kind;
    public final SearchActivity activity;
    public final ObjectRef intent;
    public final int position;

    public SearchResultRunnable(SearchActivity activity, ObjectRef intent, int position, int i) {
        this.kind = i;
        this.activity = activity;
        this.intent = intent;
        this.position = position;
    }

    @Override
    public final void run() {
        int i = kind;
        int position = this.position;
        ObjectRef ref = intent;
        SearchActivity activity = this.activity;
        // Stays null when the activity has no current adapter.
        ArrayList itemsList = null;
        switch (i) {
            case 0: {
                u1_2.m(activity, "$this_runCatching");
                u1_2.m(ref, "$intent");
                // The launch comes first, so the recent-file record is written only after the new
                // screen has been requested.
                activity.startActivityForResult((Intent) ref.value, 50);
                FilesAdapter adapter = activity.currentAdapter;
                if (adapter != null) {
                    itemsList = adapter.itemsList;
                }
                // When no adapter is set, itemsList is still null at this point. The get below
                // also needs position to lie within the list's bounds.
                u1_2.j(itemsList);
                Object item = ((ArrayList<DocumentItem>) itemsList).get(position);
                u1_2.l(item, "currentadapter?.itemsList!![position]");
                ColorResolver.saveRecent(activity, (DocumentItem) item);
                return;
            }
            default: {
                u1_2.m(activity, "$this_runCatching");
                u1_2.m(ref, "$intent");
                activity.startActivityForResult((Intent) ref.value, 50);
                FilesAdapter adapter = activity.currentAdapter;
                if (adapter != null) {
                    itemsList = adapter.itemsList;
                }
                u1_2.j(itemsList);
                Object item = ((ArrayList<DocumentItem>) itemsList).get(position);
                u1_2.l(item, "currentadapter?.itemsList!![position]");
                ColorResolver.saveRecent(activity, (DocumentItem) item);
                // This call is the only difference from case 0.
                activity.showAdIfDue();
                return;
            }
        }
    }
}
