// Stand-in for the consent helper's state that carries a loaded consent form.
package app.callbacks;

import forms.ConsentFormHandle;

public final class LoadedResult extends ConsentState {
    public final ConsentFormHandle form;

    public LoadedResult(ConsentFormHandle form) {
        this.form = form;
    }
}
