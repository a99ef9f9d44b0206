// Stand-in for the ad module's banner listener: a failed banner hides its views.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import aderror.LoadError;
import adcallbacks.AdListener;
import app.click.FrameLayoutHider;

public final class ac0 extends AdListener {
    public final int kind;
    public final Object holder;
    public final FrameLayout container;
    public final FrameLayoutHider hider;
    public final Activity activity;

    public ac0(int kind, Object holder, FrameLayout container, FrameLayoutHider hider, Activity activity) {
        this.kind = kind;
        this.holder = holder;
        this.container = container;
        this.hider = hider;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        hider.hideViews(error.message);
    }
}
