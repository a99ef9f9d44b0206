// Stand-in for the Play in-app review client: no Play Store here, so it has no service connection.
package y8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    public static final Logger c = new Logger("ReviewService");

    public final Connection a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        // The real client builds this connection when the Play Store service is present; here it
        // is always null.
        this.a = null;
    }

    public static final class Logger {
        public final String a_5;

        Logger(String tag) {
            this.a_5 = tag;
        }

        public void a(String format, Object... args) {
            if (Log.isLoggable("PlayCore", Log.INFO)) {
                Log.i("PlayCore", a_5 + " : " + String.format(Locale.US, format, args));
            }
        }
    }

    public static final class Connection {
        public final Object f = new Object();
        public final List<Object> e = new ArrayList<>();
        public final AtomicInteger k = new AtomicInteger();
        public final Logger b = c;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler a() {
            return handler;
        }
    }
}
