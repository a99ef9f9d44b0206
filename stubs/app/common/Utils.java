// Stand-in for the ad module's native-ad view helpers; the native-ad stand-in never loads an ad.
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.ads.NativeAdItem;

public final class Utils {
    public static View inflateNativeAdView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public static void populateNativeAdView(NativeAdItem ad, View layout) {
    }
}
