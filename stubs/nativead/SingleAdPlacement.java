// Stand-in for the ad module's inflated native ad view.
package nativead;

import android.content.Context;

import app.ads.NativeAdLayout;

public final class SingleAdPlacement extends NativeAdLayout {
    public SingleAdPlacement(Context context) {
        super(context);
    }
}
