// Stand-in for the AdMob AdRequest.Builder: holds the network extras for a request.
package adconfig;

import android.os.Bundle;

public class AdRequestConfig {
    public final int flags;
    public final Bundle extras = new Bundle();

    public AdRequestConfig(int flags) {
        this.flags = flags;
    }

    public AdRequestConfig addExtrasBundle(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
