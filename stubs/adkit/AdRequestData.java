// Stand-in for the AdMob ad configuration handed to a load.
package adkit;

public final class AdRequestData {
}
