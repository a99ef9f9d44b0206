// Stand-in for the AdMob tagging bridge that records clicks: no ad network, so nothing is pinged.
package adsignals;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class TaggingBridge {
    public final Context context;
    public final View view;
    public final SignalHelper signalHelper = new SignalHelper();
    public final UrlPinger urlPinger = new UrlPinger();

    public TaggingBridge(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public static final class SignalHelper {
        public Uri appendClickSignal(Uri uri, Context context, View view, Object activity) {
            return uri;
        }
    }

    public static final class UrlPinger {
        public void ping(String url, Object headers) {
        }
    }
}
