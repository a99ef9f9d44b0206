// Stand-in for a Firebase Analytics numeric rule value.
package com.google.android.gms.internal.measurement;

public final class g_2 implements n {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Object H() {
        return value;
    }
}
