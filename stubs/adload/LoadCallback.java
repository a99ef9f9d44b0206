// Stand-in for the AdMob AdLoadCallback: told when a full-screen ad loads or fails to load.
package adload;

import aderror.LoadError;

public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
