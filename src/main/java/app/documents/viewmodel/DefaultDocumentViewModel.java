/*
 * Concrete final subclass of DocumentViewModel that repeats the parent's u1_2.m call on the
 * application and adds nothing else.
 */
package app.documents.viewmodel;

import android.app.Application;

import com.google.android.gms.internal.measurement.u1_2;

public final class DefaultDocumentViewModel extends DocumentViewModel {
    public DefaultDocumentViewModel(Application app) {
        super(app);
        u1_2.m(app, "app");
    }
}
