// Stand-in for the AdMob AdRequest of a banner, built from its builder.
package ads;

import adconfig.AdRequestConfig;

public final class BannerAdRequest {
    public final AdRequestConfig config;

    public BannerAdRequest(AdRequestConfig config) {
        this.config = config;
    }
}
