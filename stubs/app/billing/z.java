// Stand-in for the Play Billing timeout task: reports a service timeout to the waiting listener.
package app.billing;

import java.util.ArrayList;

import d4.b_2;
import d4.o;
import d4.p;
import d4.v_2;

public final class z implements Runnable {
    private final Object listener;
    private final int kind;

    private z(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public static z n(b_2 client, Object listener, int kind) {
        return new z(listener, kind);
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((o) listener).d(v_2.k, new ArrayList<>());
        } else if (kind == 17) {
            ((h.c_2) listener).d(v_2.k);
        } else if (kind == 18) {
            ((p) listener).f(v_2.k, new ArrayList<>());
        }
    }
}
