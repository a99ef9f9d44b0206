// Stand-in for the AdMob ad event listener.
package app.adevents;

import com.google.android.gms.internal.ads.j8_2;

public interface AdEventListener {
    void onAdEvent(j8_2 event);
}
