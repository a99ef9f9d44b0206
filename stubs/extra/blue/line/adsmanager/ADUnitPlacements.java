// Stand-in for the ad module's placements: no ad network, so no placement has an ad unit id.
package extra.blue.line.adsmanager;

public enum ADUnitPlacements implements ADUnitType {
    INTER_SPLASH_AD,
    INTER_OPEN_PDF_AD,
    MM_HOME_NATIVE_AD,
    MM_LANGUAGE_NATIVE_AD,
    MM_VIEWER_NATIVE_AD,
    MM_COLLAPSABLE_BANNER_AD,
    REWARDED_INTER_1;

    @Override
    public String getAdUnitIDAM() {
        return null;
    }
}
