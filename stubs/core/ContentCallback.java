// Stand-in for the AdMob FullScreenContentCallback.
package core;

import showerror.ShowError;

public abstract class ContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }

    public void onAdShown() {
    }
}
