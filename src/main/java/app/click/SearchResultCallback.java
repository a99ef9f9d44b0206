/*
 * A one-argument callback that takes a Boolean and moves the next step onto the UI thread. Kind 0
 * treats the target as a search activity and posts a SearchResultRunnable. Any other kind treats
 * the target as a recent-files fragment and posts an OpenRecentFileRunnable through the fragment's
 * activity. In both, the Boolean only picks the runnable's kind: true gives 0 and false gives 1.
 * The intent reference and position are passed on unchanged.
 */
package app.click;

import elvibex.filereader.office.pdf.word.views.SearchActivity;

import app.common.Unit;
import app.core.AdListener;
import app.items.OpenRecentFileRunnable;
import app.items.RecentFilesFragment;
import runtime.ObjectRef;

import runtime.LambdaImpl;

public final class SearchResultCallback extends LambdaImpl implements AdListener {
    public final int kind;
    public final Object target;
    public final ObjectRef intent;
    public final int position;

    /**
     * obj must be a SearchActivity for kind 0 and a RecentFilesFragment otherwise, or the cast in
     * onResult fails.
     */
    public SearchResultCallback(Object obj, ObjectRef intent, int position, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
        this.intent = intent;
        this.position = position;
    }

    public final void onResult(boolean z) {
        int kind = this.kind;
        Object target = this.target;
        ObjectRef ref = intent;
        int position = this.position;

        switch (kind) {
            case 0:
                if (z) {
                    SearchActivity activity = (SearchActivity) target;
                    activity.runOnUiThread(new SearchResultRunnable(activity, ref, position, 0));
                } else {
                    SearchActivity activity = (SearchActivity) target;
                    activity.runOnUiThread(new SearchResultRunnable(activity, ref, position, 1));
                }

                return;
            default:
                if (z) {
                    RecentFilesFragment fragment = (RecentFilesFragment) target;
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    fragment.requireActivity().runOnUiThread(new OpenRecentFileRunnable(fragment, ref, position, 0));
                } else {
                    RecentFilesFragment fragment = (RecentFilesFragment) target;
                    fragment.requireActivity().runOnUiThread(new OpenRecentFileRunnable(fragment, ref, position, 1));
                }

        }
    }

    /**
     * Both cases unbox the argument the same way, so a null argument fails with a
     * NullPointerException before onResult runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                onResult(((Boolean) obj).booleanValue());
                return unit;
        }
    }
}
