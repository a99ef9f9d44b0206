/*
 * Returns either the activity's default ViewModelProvider.Factory or its ViewModelStore from b(),
 * depending on kind. b() sends the even kinds 0 to 12 to factory(). Every other value goes to
 * store(): the odd kinds 1 to 11, anything above 12, and negatives. Neither helper lets kind
 * change its result, since every branch makes the same call on the stored activity.
 */
package app.billing.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ActivityViewModelSource extends ae.h_2 implements zd.a_2 {
    /**
     * Parity decides the result only within 0 to 12. Kind 12 gives the factory, while kind 14 and
     * kind -2 fall to the default and give the store.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity componentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return factory();
            case 1:
                return store();
            case 2:
                return factory();
            case 3:
                return store();
            case 4:
                return factory();
            case 5:
                return store();
            case 6:
                return factory();
            case 7:
                return store();
            case 8:
                return factory();
            case 9:
                return store();
            case 10:
                return factory();
            case 11:
                return store();
            case 12:
                return factory();
            default:
                return store();
        }
    }

    /**
     * Reads the factory from the activity on each call instead of holding it.
     */
    public final ViewModelProvider.Factory factory() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 2:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            case 6:
                return this.activity.getDefaultViewModelProviderFactory();
            case 8:
                return this.activity.getDefaultViewModelProviderFactory();
            case 10:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }

    /**
     * Reads the store from the activity on each call, so callers always get the activity's current
     * store.
     */
    public final ViewModelStore store() {
        switch (this.kind) {
            case 1:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getViewModelStore();
            case 7:
                return this.activity.getViewModelStore();
            case 9:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getViewModelStore();
            default:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                return viewModelStore;
        }
    }
}
