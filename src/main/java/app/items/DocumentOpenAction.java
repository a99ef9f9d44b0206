/*
 * When run, looks up the document path of the entry at a stored position in the owning fragment's
 * itemsList. It hands that path to AppUtilsKt.verifyPdfPassword, together with a
 * SearchResultCallback built from the fragment, onResult and the position.
 */
package app.items;

import androidx.fragment.app.FragmentActivity;

import callbacks.ActionCallback;

import app.click.SearchResultCallback;

import com.google.android.gms.internal.measurement.u1_2;

import app.documents.DocumentItem;

import lang.Unit;

import app.pdf.AppUtilsKt;

import runtime.LambdaImpl;
import runtime.ObjectRef;

public final class DocumentOpenAction extends LambdaImpl implements ActionCallback {
    public final int position;
    public final RecentFilesFragment owner;
    public final ObjectRef onResult;

    public DocumentOpenAction(int i, RecentFilesFragment recentFilesFragment, ObjectRef objectRef) {
        super(0);
        this.owner = recentFilesFragment;
        this.position = i;
        this.onResult = objectRef;
    }

    @Override // callbacks.ActionCallback
    public final Object openDocument() {
        RecentFilesFragment recentFilesFragment = this.owner;
        // requireActivity throws when there is no activity, so nothing runs unless the fragment is
        // added and attached; in that case the action still returns Unit.
        if (recentFilesFragment.isAdded() && recentFilesFragment.getActivity() != null) {
            FragmentActivity activity = recentFilesFragment.requireActivity();
            u1_2.l(activity, "requireActivity()");
            // position is read when the action runs, not when it is built, so it must still index
            // itemsList at that time.
            String str = ((DocumentItem) recentFilesFragment.itemsList.get(this.position)).docPath;
            u1_2.l(str, "itemsList[position].docPath");
            AppUtilsKt.verifyPdfPassword(activity, str, new SearchResultCallback(recentFilesFragment, this.onResult, this.position, 1));
        }
        return Unit.INSTANCE;
    }
}
