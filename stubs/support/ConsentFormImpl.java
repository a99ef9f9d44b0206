// Stand-in for the UMP consent form: the state the app's show code reads and writes.
package support;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import forms.ConsentFormHandle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormImpl implements ConsentFormHandle {
    public final Application application;
    public final FormView formView;
    public final AtomicBoolean showCalled = new AtomicBoolean(false);
    public final AtomicReference<Object> lifecycleCallbacksRef = new AtomicReference<>();
    public final AtomicReference<Object> dismissListenerRef = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public boolean privacyOptionsLoading;
    public Dialog dialog;

    public ConsentFormImpl(Application application) {
        this.application = application;
        this.formView = new FormView(application);
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    public static final class FormView extends View {
        public FormView(Context context) {
            super(context);
        }

        public void dispatchEvent(String name, String args) {
        }
    }
}
