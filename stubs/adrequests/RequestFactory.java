// Stand-in for the AdMob factory that turns an ad configuration into a request parcel.
package adrequests;

import android.content.Context;

import adkit.AdRequestData;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static AdRequestData create(Context context, AdRequestData data) {
        return data;
    }
}
