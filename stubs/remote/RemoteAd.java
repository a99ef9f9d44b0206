// Stand-in for the AdMob remote interstitial ad interface.
package remote;

import android.os.RemoteException;

public interface RemoteAd {
    void setContentCallback(ContentCallbackBridge callback) throws RemoteException;
}
