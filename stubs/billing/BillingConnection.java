// Stand-in for the Play Billing client as its timeout tasks see it: logger and broadcast manager.
package billing;

import com.google.android.gms.internal.measurement.n3_2;

public final class BillingConnection {
    public final n3_2 logger = new n3_2(null);
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public static final class BroadcastManager {
        public final BillingReceiver receiver = new BillingReceiver();
    }
}
