// Stand-in for the Play Billing library's empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;

public final class b_2 extends t2_2 {
    public static final b_2 e = new b_2();

    private b_2() {
        super(Collections.emptyList());
    }
}
