/*
 * Supplies the stored activity's default view-model creation extras as the result of b(). Both b()
 * and creationExtras() switch on kind, but every branch, the default included, makes the same
 * getDefaultViewModelCreationExtras call, so kind never changes the result.
 */
package app.billing.callbacks;

import androidx.activity.ComponentActivity;

public final class ActivityCreationExtrasSource extends ae.h_2 implements zd.a_2 {
    /**
     * Any int is accepted; negatives and values past 5 lead to the same call as 0 to 5.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityCreationExtrasSource(ComponentActivity componentActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    /**
     * The extras are fetched on every b() call rather than cached, so each call reflects the
     * activity at that moment.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getDefaultViewModelCreationExtras();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
        }
    }
}
