// Stand-in for the ad module's network priority choice.
package extra.blue.line.adsmanager;

public enum AdsPriority {
    ADMOB,
    ADMOB_FACEBOOK
}
