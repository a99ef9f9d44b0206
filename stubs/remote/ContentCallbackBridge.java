// Stand-in for the AdMob bridge that hands a remote ad's events to a FullScreenContentCallback.
package remote;

import core.ContentCallback;

public final class ContentCallbackBridge {
    public final ContentCallback callback;

    public ContentCallbackBridge(ContentCallback callback) {
        this.callback = callback;
    }
}
