// Stand-in for the Play Billing service connection: no store speaks the billing protocol here.
package d4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class u implements ServiceConnection {
    public final b_2 a;
    public final c_2 b;

    public u(b_2 client, c_2 listener) {
        this.a = client;
        this.b = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a.a = 0;
        b.c(v_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.a = 0;
    }
}
