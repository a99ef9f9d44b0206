// Stand-in for the app-open ad library's content callback: tracks the showing flag and runs the dismiss action.
package app.ads;

import ads.AdManagerBase;

import core.ContentCallback;

import kotlin.jvm.functions.Function0;

public final class AppOpenAdCallback extends ContentCallback {
    public final AdManagerBase manager;
    public final Function0<?> onDismiss;

    public AppOpenAdCallback(AdManagerBase manager, Function0<?> onDismiss) {
        this.manager = manager;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onAdShown() {
        manager.isShowingAd = true;
        manager.lastShownScreen = manager.currentScreen;
    }

    @Override
    public void onAdDismissed() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onDismiss.invoke();
    }
}
