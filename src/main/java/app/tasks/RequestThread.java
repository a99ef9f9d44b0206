/*
 * A background HandlerThread named "request" that carries one request's tag, payload, retry limits
 * and timeout, plus a callback bound to this thread; the constructor does not assign the handler
 * field.
 */
package app.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import handlers.RequestCallback;

public final class RequestThread extends HandlerThread {
    public final Context context;
    public Handler handler;
    public final int maxRetryCount;
    public int retryCount;
    public final int timeoutMillis;
    public final String tag;
    public final byte[] payload;

    public RequestThread(Context context, String tag, byte[] payload) {
        super("request");
        this.context = context;
        this.tag = tag;
        this.payload = payload;
        // Retries start at zero and are capped at two, and the timeout is 10000 ms, which is ten
        // seconds.
        this.maxRetryCount = 2;
        this.retryCount = 0;
        this.timeoutMillis = 10000;
    }

    /**
     * Field initializers run after super() but before the constructor body, so when
     * RequestCallback receives this, the tag, payload and retry fields are still unset.
     */
    public final RequestCallback callback = new RequestCallback(1, this);
}
