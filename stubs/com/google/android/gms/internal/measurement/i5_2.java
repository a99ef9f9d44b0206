// Stand-in for the Firebase Analytics event wrapper passed to its rules.
package com.google.android.gms.internal.measurement;

public final class i5_2 {
    public final Object event;

    public i5_2(Object event) {
        this.event = event;
    }
}
