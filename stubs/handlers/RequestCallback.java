// Stand-in for the ad network SDK's token request handler: no ad network here, so the request thread stops at once.
package handlers;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class RequestCallback implements Handler.Callback {
    public final int kind;
    public final HandlerThread thread;

    public RequestCallback(int kind, HandlerThread thread) {
        this.kind = kind;
        this.thread = thread;
    }

    @Override
    public boolean handleMessage(Message message) {
        thread.quit();
        return true;
    }
}
