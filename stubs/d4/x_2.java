// Stand-in for the Play Billing purchases-updated broadcast receiver.
package d4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class x_2 extends BroadcastReceiver {
    public boolean c;
    public final Registrar d = new Registrar(this);
    public final q listener;

    x_2(q listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        i_2 result = new i_2();
        result.a = intent.getIntExtra("RESPONSE_CODE", 6);
        result.b = String.valueOf(intent.getStringExtra("DEBUG_MESSAGE"));
        // Purchases are always passed as null here, whereas the library parses them from the
        // intent's extras.
        listener.e(result, null);
    }

    public static final class Registrar {
        public final Object c;

        Registrar(x_2 receiver) {
            this.c = receiver;
        }
    }
}
