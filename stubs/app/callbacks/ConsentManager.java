// Stand-in for the app's consent (UMP) helper: no consent form is required and ads may be requested.
package app.callbacks;

import android.app.Activity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsentManager {
    public final Activity activity;
    public final ConsentInformation consentInformation = new ConsentInformation();
    public final MutableStateFlow<ConsentState> flow = StateFlowKt.MutableStateFlow(new ConsentState());

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public static final class ConsentInformation {
        public boolean canRequestAds() {
            return true;
        }
    }
}
