/*
 * Supplies ViewModel plumbing to a fragment as an invokable callback, chosen by a kind code. Kind
 * 0 returns the activity's ViewModelStore, so models obtained through it are shared with the
 * activity and other fragments. Kind 1 returns the activity's default factory, while other kinds
 * return the fragment's own default factory; invoke delegates both of these to
 * getViewModelFactory, which branches on kind again.
 */
package app.dialog;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.measurement.u1_2;

import runtime.LambdaImpl;
import functions.ActionCallback;

public final class ViewModelStoreProvider extends LambdaImpl implements ActionCallback {
    public final int kind;
    public final Fragment owner;

    public ViewModelStoreProvider(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.owner = fragment;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        switch (this.kind) {
            case 1:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this provider must only run while it is attached.
                ComponentActivity requireActivity = this.owner.requireActivity();
                u1_2.i(requireActivity, "requireActivity()");
                ViewModelProvider.Factory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
                u1_2.i(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.owner.getDefaultViewModelProviderFactory();
                u1_2.i(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Using the activity's store instead of the fragment's keeps the model alive
                // across fragment recreation for as long as the activity lives.
                ComponentActivity requireActivity = this.owner.requireActivity();
                u1_2.i(requireActivity, "requireActivity()");
                ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                u1_2.i(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return getViewModelFactory();
            default:
                return getViewModelFactory();
        }
    }
}
