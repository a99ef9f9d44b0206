// Stand-in for the AdMob ad loader client: its service has no ad network, so loads go nowhere.
package adloading;

import android.content.Context;

import adkit.AdRequestData;

public final class AdLoaderClient {
    public final Context context;
    public final Service service = new Service();

    public AdLoaderClient(Context context) {
        this.context = context;
    }

    public static final class Service {
        public void loadAd(AdRequestData request) {
        }
    }
}
