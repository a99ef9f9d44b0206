// Stand-in for the AdMob AppOpenAd: there is no ad network, so every load fails at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adload.LoadCallback;
import aderror.LoadError;
import adrequest.AdRequest;

public final class va_2 {
    public final CallbackHolder b = new CallbackHolder();

    private va_2() {
    }

    public static void a(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        callback.onLoadFailed(new LoadError(3, "No ad network available"));
    }

    public static void b(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        a(context, adUnitId, request, callback);
    }

    public void c(Activity activity) {
    }

    public static final class CallbackHolder {
        public Object a;
    }
}
