// Stand-in for the Play Billing BillingClient: connection state, listeners and a worker for store calls.
package d4;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class b_2 {
    public int a;
    public final String b = "6.0.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final ReceiverHolder d;
    public final Context e;
    public final Logger f = new Logger();
    public ServiceConnection h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p_2;
    public boolean s;
    public final q listener;
    private ExecutorService executor;

    public b_2(Context context, q listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
        this.d = new ReceiverHolder(this.e, new x_2(listener));
    }

    public boolean a() {
        // Ready means state 2 with a connection set, whereas the library also requires the bound
        // billing service, which this stub has no field for.
        return a == 2 && h != null;
    }

    public Handler b() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    public void c(i_2 result) {
        c.post(() -> listener.e(result, null));
    }

    public i_2 d() {
        return a == 0 || a == 3 ? v_2.j : new i_2(6, "Billing request failed.");
    }

    public Future<?> f(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future<?> future = executor.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    public static final class ReceiverHolder {
        public final Object b;
        public final Object c;

        ReceiverHolder(Context context, x_2 receiver) {
            this.b = context;
            this.c = receiver;
        }
    }

    public static final class Logger {
        public void v(Object event) {
        }

        public void w(Object event) {
        }
    }
}
