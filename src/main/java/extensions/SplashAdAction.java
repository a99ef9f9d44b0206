package extensions;

import elvibex.filereader.office.pdf.word.views.SplashActitivity;

import app.functions.ActionCallback;

import runtime.LambdaImpl;

/**
 * Runs once the splash interstitial has loaded or failed: the splash may move on at its next
 * timer tick.
 */
public final class SplashAdAction extends LambdaImpl implements ActionCallback, zd.a_2 {
    public final int kind;
    public final SplashActitivity splash;

    public SplashAdAction(int kind, SplashActitivity splash) {
        super(0);
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final Object invoke() {
        splash.isMobileAdsInitializeCalled = true;
        splash.isPrefChecked = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        return invoke();
    }
}
