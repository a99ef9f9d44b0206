// Stand-in for the AdMob remote mediation adapter listener: G is ad closed, M is ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface il {
    void G() throws RemoteException;

    void M() throws RemoteException;
}
