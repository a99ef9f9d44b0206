// Stand-in for the ad module's ad unit type: a placement that may carry an AdMob unit id.
package extra.blue.line.adsmanager;

public interface ADUnitType {
    String getAdUnitIDAM();
}
