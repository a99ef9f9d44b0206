// Stand-in for the AdMob AdRequest built from its builder.
package adrequest;

import adconfig.AdRequestConfig;

public final class AdRequest {
    public final AdRequestConfig config;

    public AdRequest(AdRequestConfig config) {
        this.config = config;
    }
}
